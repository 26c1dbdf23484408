/*
 * Wraps one comment as a list row for RvAdapterComments. Rows match by comment id and count as
 * unchanged while status, like count and dislike count all agree. When they differ,
 * getChangePayload builds a VoteStatusChanged from the newer item so the adapter can refresh only
 * the vote controls.
 */
package cubes.republika.screens.comments.rv;

import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.domain.model.Comment;

public class CommentRvItem implements RvItemComments<CommentListener> {

    /**
     * Not final because voteStatusChanged replaces it with an updated copy.
     */
    private Comment mData;

    public CommentRvItem(Comment data) {
        mData = data;
    }

    @Override
    public void bind(RvItemViewComments<? extends ViewBinding, CommentListener> view) {
        view.bind(mData);
    }

    @Override
    public boolean sameItem(RvItemComments<CommentListener> other) {
        if (!(other instanceof CommentRvItem)) return false;
        CommentRvItem otherRvItem = (CommentRvItem) other;
        return otherRvItem.mData.id() == mData.id();
    }

    @Override
    public boolean sameContent(RvItemComments<CommentListener> other) {
        if (!(other instanceof CommentRvItem otherRvItem)) return false;
        return isSameContent(otherRvItem);
    }

    private boolean isSameContent(CommentRvItem other) {
        // Name, text and date are not compared, so a change limited to those produces no rebind.
        return other.mData.status() == mData.status() &&
                other.mData.likes() == mData.likes() &&
                other.mData.dislikes() == mData.dislikes();
    }

    @Override
    public Object getChangePayload(RvItemComments<CommentListener> other) {
        if (!(other instanceof CommentRvItem rvCommentItem)) return null;
        if (isSameContent(rvCommentItem)) return null;

        // Payload values come from the other item, the one in the new list.
        Comment c = rvCommentItem.mData;

        return new RvAdapterComments.VoteStatusChanged(
                c.id(),
                c.status(),
                c.likes(),
                c.dislikes()
        );
    }

    @Override
    public void voteStatusChanged(RvItemViewComments<? extends ViewBinding, CommentListener> view, RvAdapterComments.VoteStatusChanged status) {
        // The copy keeps this item in step with what the row is about to show before the row view
        // is updated.
        mData = mData.copy(
                status.likes(),
                status.dislikes(),
                status.status()
        );
        view.updateCommentStatus(mData);
    }

    @Override
    public int getLayout() {
        return R.layout.rv_comments_item;
    }
}
