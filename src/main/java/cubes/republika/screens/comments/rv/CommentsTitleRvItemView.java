/*
 * Header row view: shows the article title, author, category and date, and reports taps on its
 * leave-comment button to the row listener.
 */
package cubes.republika.screens.comments.rv;

import cubes.republika.databinding.RvCommentsTitleBinding;
import cubes.republika.screens.common.views.BaseObservableViewBinding;

public class CommentsTitleRvItemView extends BaseObservableViewBinding<RvCommentsTitleBinding, CommentListener>
        implements RvItemViewComments<RvCommentsTitleBinding, CommentListener>
{
    public CommentsTitleRvItemView(RvCommentsTitleBinding binding) {
        super(binding);

        // The click handler is attached here, but the listener itself is registered by the adapter
        // afterwards; getListener is read at click time.
        binding.leaveComment.setOnClickListener(v -> getListener().onLeaveCommentClick());
    }

    @Override
    public void bind(String newsTitle, String newsAuthor, String newsCategory, String newsDate) {
        getViewBinding().title.setText(newsTitle);
        getViewBinding().author.setText(newsAuthor);
        getViewBinding().category.setText(newsCategory);
        getViewBinding().date.setText(newsDate);
    }
}
