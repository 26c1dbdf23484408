package cubes.republika.screens.comments.rv;

import androidx.viewbinding.ViewBinding;

import cubes.republika.domain.model.Comment;
import cubes.republika.screens.common.views.ObservableViewBinding;

/**
 * Every method has an empty default, so an item view overrides only the binds it uses.
 */
public interface RvItemViewComments<Binding extends ViewBinding, Listener> extends ObservableViewBinding<Binding, Listener> {
    default void bind(Comment comment) {}

    default void bind(String userName, String status, String time, String date) {}

    default void updateCommentStatus(Comment comment) {}
}
