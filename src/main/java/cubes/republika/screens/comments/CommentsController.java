/*
 * Mediates between the comments view and the comments manager for one article. start registers
 * this controller on both, starts the manager, shows the loading state and requests comments. Load
 * and vote results come back through the listener methods, which keep the last good list in
 * mComments and push it to the view. Clicks from the view become manager requests (refresh, like,
 * dislike) or navigation (back, leave comment, reply). bindView must precede start, and stop
 * undoes what start registered.
 */
package cubes.republika.screens.comments;

import cubes.republika.common.tools.Tools;
import cubes.republika.domain.comments.CommentsManager;
import cubes.republika.domain.comments.GetCommentsUseCase;
import cubes.republika.domain.comments.votes.Vote;
import cubes.republika.domain.comments.votes.VoteCommentUseCase;
import cubes.republika.domain.model.Comment;
import cubes.republika.screens.common.screen_navigator.ScreenNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CommentsController implements
        GetCommentsUseCase.Listener,
        VoteCommentUseCase.Listener,
        CommentsView.Listener,
        CommentsManager.Listener
{

    private CommentsView mView;

    /**
     * Last list that loaded or was updated by a vote; it starts empty, so a failure before any
     * success shows the retry state.
     */
    private List<Comment> mComments = new ArrayList<>();

    private final int mNewsId;
    private final ScreenNavigator mScreenNavigator;
    private final CommentsManager mCommentsManager;

    public CommentsController(int newsId,
                              ScreenNavigator screenNavigator,
                              CommentsManager commentsManager
    ) {
        mNewsId = newsId;
        mScreenNavigator = screenNavigator;
        mCommentsManager = commentsManager;
    }

    public void bindView(CommentsView view) {
        mView = view;
    }

    public void start() {
        mView.registerListener(this);
        // Both registrations happen before the manager starts and before the first request, so
        // results of that request reach this controller.
        mCommentsManager.registerListener(this);
        mCommentsManager.start();

        mView.showLoadingState();
        mCommentsManager.getCommentsAndNotify();
    }

    public void stop() {
        mView.unregisterListener(this);
        mCommentsManager.unregisterListener(this);
        mCommentsManager.stop();
    }

    @Override
    public void onLoadCommentsSuccess(List<Comment> comments) {
        // Kept so a later failed refresh can fall back to it and a vote result can be merged into
        // it.
        mComments = comments;
        mView.showData(comments);
    }

    @Override
    public void onLoadCommentsFailed() {
        if (mComments.isEmpty()) {
            // nothing loaded yet -> show retry view
            mView.showErrorState();
        } else {
            // refresh failed - show already displayed data
            mView.showData(mComments);
        }
    }

    @Override
    public void onVoteCommentSuccess(Comment comment) {
        // Builds a new list instead of editing in place, replacing only the entry whose id matches
        // the voted comment; with ids 3, 7, 9 and a result for 7, the list becomes 3, updated 7,
        // 9. An unknown id leaves every entry unchanged.
        List<Comment> updatedComments = mComments.stream().map(c -> {
            if (c.id() == comment.id()) {
                return comment;
            }
            return c;
        }).collect(Collectors.toList());

        mComments = updatedComments;
        // updateComments, not showData: the count has not changed, so only the adapter rows are
        // refreshed and the toolbar title and spinner are left alone.
        mView.updateComments(updatedComments);
    }

    @Override
    public void onVoteCommentFailed(Comment comment) {
        Tools.log("Vote comment failed");
    }

    @Override
    public void onBackClick() {
        mScreenNavigator.onBackClick();
    }

    @Override
    public void onRefreshClick() {
        mCommentsManager.getCommentsAndNotify();
    }

    @Override
    public void onAddCommentClick() {
        // Parent id 0 opens the screen for a new top-level comment; onReplyToCommentClick passes
        // the comment's own id instead.
        mScreenNavigator.openLeaveCommentScreen(mNewsId, 0);
    }

    @Override
    public void onLikeCommentClick(Comment comment) {
        mCommentsManager.voteCommentAndNotify(comment, Vote.Like);
    }

    @Override
    public void onDislikeCommentClick(Comment comment) {
        mCommentsManager.voteCommentAndNotify(comment, Vote.Dislike);
    }

    @Override
    public void onReplyToCommentClick(Comment comment) {
        mScreenNavigator.openLeaveCommentScreen(mNewsId, comment.id());
    }

    @Override
    public void onLeaveCommentClick() {
        // Comes from the header row's leave-comment button and behaves the same as the toolbar add
        // button.
        mScreenNavigator.openLeaveCommentScreen(mNewsId, 0);
    }
}
