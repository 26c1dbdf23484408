/*
 * Contract for the comments screen view: four display operations the controller drives, and a
 * listener combining per-row comment actions with toolbar back, add and refresh clicks.
 */
package cubes.republika.screens.comments;

import cubes.republika.domain.model.Comment;
import cubes.republika.screens.comments.rv.CommentListener;
import cubes.republika.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface CommentsView extends ObservableViewMvc<CommentsView.Listener> {

    void showData(List<Comment> data);

    void showErrorState();

    void showLoadingState();

    void updateComments(List<Comment> data);

    interface Listener extends CommentListener {

        void onBackClick();

        void onRefreshClick();

        void onAddCommentClick();
    }
}
