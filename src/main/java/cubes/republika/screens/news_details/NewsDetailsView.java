/*
 * Contract between the detail controller and its screen. The controller pushes loading, error,
 * data and comment updates into the view, and the view reports user taps back through Listener.
 * Listeners are added and removed through the methods inherited from ObservableViewMvc.
 */
package cubes.republika.screens.news_details;

import cubes.republika.data.source.remote.networking.model.NewsDetailsApi;
import cubes.republika.domain.model.Comment;
import cubes.republika.domain.model.NewsDetails;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface NewsDetailsView extends ObservableViewMvc<NewsDetailsView.Listener> {

    void showLoadingState();

    void showErrorState();

    void showData(NewsDetails news);

    /**
     * Receives the whole comment list after vote changes have been merged into it.
     */
    void updateComments(List<Comment> comments);

    /**
     * Receives a single comment after one vote has succeeded.
     */
    void updateComment(Comment comment);

    /**
     * Taps the controller handles, mostly by forwarding them to the screen navigator or the
     * comments manager.
     */
    interface Listener {
        void onRefreshClick();

        void onRelatedNewsShareClick(NewsListItem newsListItem);

        void onRelatedNewsClick(NewsListItem newsListItem);

        void onAuthorClick(String name, int id);

        void openSport();

        void onTagClick(NewsDetailsApi.TagApi tag);

        void openUrl(String url);

        void openImage(String url);

        void openComments();

        void onLeaveCommentClick();

        void onLikeCommentClick(Comment comment);

        void onDislikeCommentClick(Comment comment);

        void onReplyToCommentClick(Comment comment);
    }
}
