/*
 * Row view for one comment: binds name, text and date, indents replies, and shows like and dislike
 * counts with button tints chosen by the comment's vote status. Clicks on like, dislike and reply
 * report the comment last bound or updated into the row, so mData must be set before any click
 * arrives. updateCommentStatus is the partial path used for vote payloads and repaints only the
 * vote controls.
 */
package cubes.republika.screens.comments.rv;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;

import cubes.republika.common.tools.Tools;
import cubes.republika.databinding.RvCommentsItemBinding;
import cubes.republika.domain.model.Comment;
import cubes.republika.screens.common.views.BaseObservableViewBinding;

public class CommentRvItemView extends BaseObservableViewBinding<RvCommentsItemBinding, CommentListener>
        implements RvItemViewComments<RvCommentsItemBinding, CommentListener>{

    private Comment mData;
    /**
     * Computed in field initializers, which run after the superclass constructor, so they rely on
     * getContext working once that constructor has returned; at density 2.0, 40dp becomes 80px and
     * 10dp becomes 20px.
     */
    private final int paddingLeft = dpToPx(40);
    private final int padding = dpToPx(10);

    public CommentRvItemView(RvCommentsItemBinding binding) {
        super(binding);

        // The lambdas read mData at click time, so after a rebind they report the new comment
        // rather than the one the row first showed.
        binding.like.setOnClickListener(v -> getListener().onLikeCommentClick(mData));
        binding.dislike.setOnClickListener(v -> getListener().onDislikeCommentClick(mData));
        binding.replay.setOnClickListener(v -> getListener().onReplyToCommentClick(mData));
    }

    @Override
    public void bind(Comment data) {
        mData = data;
        RvCommentsItemBinding b = getViewBinding();
        // Replies get 40dp on the left and 10dp on the other sides. Other rows get 10dp all round,
        // so a recycled reply row loses its indent.
        if (mData.isReply()) {
            getRootView().setPadding(paddingLeft, padding, padding, padding);
        } else {
            getRootView().setPadding(padding, padding, padding, padding);
        }

        b.name.setText(data.name());
        b.comment.setText(data.content());
        b.date.setText(data.createdAt());

        updateVotesState();
    }

    @Override
    public void updateCommentStatus(Comment comment) {
        Tools.log("update comment " + comment.status());
        // Only the vote area is redrawn; name, text, date and padding keep what bind set.
        mData = comment;
        updateVotesState();
    }

    private void updateVotesState() {
        RvCommentsItemBinding b = getViewBinding();

        b.likeCount.setText(String.valueOf(mData.likes()));
        b.dislikeCount.setText(String.valueOf(mData.dislikes()));

        int primaryText = Color.parseColor("#EDF1F2");
        int green = Color.parseColor("#BFFFCA");
        int red = Color.parseColor("#FFC8CD");

        // Liked tints like with green, Disliked tints dislike with red, and None leaves both at
        // primaryText. Each case sets both buttons, so a recycled row's previous tint is
        // overwritten.
        switch (mData.status()) {
            case Liked -> {
                b.like.setBackgroundTintList(ColorStateList.valueOf(green));
                b.dislike.setBackgroundTintList(ColorStateList.valueOf(primaryText));
            }
            case Disliked -> {
                b.like.setBackgroundTintList(ColorStateList.valueOf(primaryText));
                b.dislike.setBackgroundTintList(ColorStateList.valueOf(red));
            }
            case None -> {
                b.like.setBackgroundTintList(ColorStateList.valueOf(primaryText));
                b.dislike.setBackgroundTintList(ColorStateList.valueOf(primaryText));
            }
        }
    }

    private int dpToPx(int dp) {
        // applyDimension returns a float and the cast truncates, so 10dp at density 1.33 gives
        // 13px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}
