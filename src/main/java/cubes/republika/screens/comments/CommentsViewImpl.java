/*
 * Builds the comments screen from a layout binding: a toolbar with back and add buttons and a
 * comment-count title, a swipe-to-refresh list backed by RvAdapterComments, and a retry button.
 * The adapter reports row clicks to this class, which forwards each one to the screen listener, so
 * the controller needs just one registration. The show methods move between loading, data and
 * error by toggling the swipe spinner and the retry button's visibility.
 */
package cubes.republika.screens.comments;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cubes.republika.R;
import cubes.republika.databinding.LayoutCommentsBinding;
import cubes.republika.domain.model.Comment;
import cubes.republika.screens.comments.rv.CommentListener;
import cubes.republika.screens.comments.rv.RvAdapterComments;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.common.views.BaseObservableView;

import java.util.List;

public class CommentsViewImpl extends BaseObservableView<CommentsView.Listener>
        implements CommentsView, CommentListener
{

    private final LayoutCommentsBinding mBinding;
    private final RvAdapterComments mAdapter;

    public CommentsViewImpl(LayoutInflater inflater, String newsTitle, int commentsCount, String newsAuthor, String newsCategory, String newsDate) {
        mBinding = LayoutCommentsBinding.inflate(inflater);
        // Status bar padding goes on the toolbar and navigation bar padding on the root, matching
        // the edge-to-edge window enabled by the activity.
        ViewUtils.setStatusBarPadding(mBinding.toolbar.getRoot());
        ViewUtils.setNavigationBarPadding(mBinding.getRoot());
        setRootView(mBinding.getRoot());

        // Shows the count passed in from the intent until the first load replaces it with the
        // loaded list's size.
        setToolbarTitleCommentsCount(commentsCount);

        mBinding.toolbar.back.setOnClickListener(v -> getListener().onBackClick());
        mBinding.toolbar.addComment.setOnClickListener(v -> getListener().onAddCommentClick());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RvAdapterComments(newsTitle, newsAuthor, newsCategory, newsDate);
        // Must be set before the adapter is attached, because the adapter registers its listener
        // on each row view when that row is created.
        mAdapter.setListener(this);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // A swipe and a tap on the retry button both issue the same refresh request.
        mBinding.swipeRefresh.setOnRefreshListener(() -> getListener().onRefreshClick());
        mBinding.refresh.setOnClickListener(v -> getListener().onRefreshClick());
    }

    private void setToolbarTitleCommentsCount(int commentsCount) {
        // The comment count is the string resource's single format argument.
        mBinding.toolbar.title.setText(getContext().getResources().getString(R.string.news_details_comments_count, commentsCount));
    }

    @Override
    public void showData(List<Comment> data) {
        // hide loading and retry ui
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refresh.setVisibility(View.GONE);
        // The title now reflects the number of comments actually loaded, which may differ from the
        // count the screen opened with.
        setToolbarTitleCommentsCount(data.size());
        // The adapter prepends its header row, so the list displays data.size() + 1 rows.
        mAdapter.setData(data);
    }

    @Override
    public void showLoadingState() {
        // show loading
        mBinding.swipeRefresh.setRefreshing(true);
        // hide retry ui
        mBinding.refresh.setVisibility(View.GONE);
    }

    @Override
    public void showErrorState() {
        // show refresh ui
        mBinding.refresh.setVisibility(View.VISIBLE);
        // hide loading
        mBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void updateComments(List<Comment> data) {
        // Leaves the spinner, retry button and title untouched; only the diffed rows change.
        mAdapter.setData(data);
    }

    @Override
    public void onLikeCommentClick(Comment comment) {
        getListener().onLikeCommentClick(comment);
    }

    @Override
    public void onDislikeCommentClick(Comment comment) {
        getListener().onDislikeCommentClick(comment);
    }

    @Override
    public void onReplyToCommentClick(Comment comment) {
        getListener().onReplyToCommentClick(comment);
    }

    @Override
    public void onLeaveCommentClick() {
        getListener().onLeaveCommentClick();
    }
}
