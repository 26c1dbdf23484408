/*
 * Contract for item views in the comments list. It extends ObservableViewBinding and adds three
 * bind hooks whose default bodies do nothing, so each implementation overrides only the hooks it
 * uses.
 */
package cubes.republika.screens.comments.rv;

import androidx.viewbinding.ViewBinding;

import cubes.republika.domain.model.Comment;
import cubes.republika.screens.common.views.ObservableViewBinding;

public interface RvItemViewComments<Binding extends ViewBinding, Listener> extends ObservableViewBinding<Binding, Listener> {
    default void bind(Comment comment) {}

    default void bind(String newsTitle, String newsAuthor, String newsCategory, String newsDate) {}

    default void updateCommentStatus(Comment comment) {}
}
