/*
 * Contract for one row in RvAdapterComments: it binds itself to its row view, names its layout,
 * and answers the diff questions. By default it gives no payload and ignores vote updates.
 */
package cubes.republika.screens.comments.rv;

import androidx.viewbinding.ViewBinding;

public interface RvItemComments<Listener> {
    void bind(RvItemViewComments<? extends ViewBinding, Listener> view);

    boolean sameItem(RvItemComments<CommentListener> other);

    int getLayout();

    boolean sameContent(RvItemComments<CommentListener> other);

    default Object getChangePayload(RvItemComments<CommentListener> other) {
        return null;
    }

    default void voteStatusChanged(RvItemViewComments<? extends ViewBinding, Listener> view, RvAdapterComments.VoteStatusChanged status) {}
}
