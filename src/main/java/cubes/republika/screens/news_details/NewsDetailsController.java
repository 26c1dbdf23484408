/*
 * Drives one news detail page. onStart subscribes to the view, the details use case and the
 * comments manager, shows loading and requests the article. The result is kept in mData, rendered
 * by the view and passed to the host through OnSelectedNewsListener. The resumed flag decides when
 * the host is told and when the single analytics view event is logged. Vote results and vote-list
 * changes are merged into mData's comment list before the view is updated. bindView must come
 * before onStart, and onStop drops the three subscriptions.
 */
package cubes.republika.screens.news_details;

import cubes.republika.common.analytics.AnalyticsEvent;
import cubes.republika.common.analytics.AnalyticsManager;
import cubes.republika.common.tools.Tools;
import cubes.republika.data.source.remote.networking.model.NewsDetailsApi;
import cubes.republika.domain.GetNewsDetailsUseCase;
import cubes.republika.domain.comments.CommentsManager;
import cubes.republika.domain.comments.votes.Vote;
import cubes.republika.domain.comments.votes.VotedComment;
import cubes.republika.domain.model.Comment;
import cubes.republika.domain.model.NewsDetails;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.screen_navigator.ScreenNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class NewsDetailsController implements NewsDetailsView.Listener, GetNewsDetailsUseCase.Listener, CommentsManager.Listener {

    private final GetNewsDetailsUseCase mGetNewsDetailsUseCase;
    private final ScreenNavigator mScreenNavigator;
    private final AnalyticsManager mAnalyticsManager;
    private final CommentsManager mCommentsManager;
    private final OnSelectedNewsListener mOnSelectedNewsListener;
    private NewsDetailsView mView;
    /**
     * Loaded article. It is null until the first successful load and is kept after a later
     * failure, so the old content can be shown again.
     */
    private NewsDetails mData;
    /**
     * Set once the analytics view event is logged, and cleared on pause so each new resumed period
     * logs again.
     */
    private boolean viewEventSent = false;
    /**
     * True between onResume and onPause. It decides whether a fresh load is reported to the host
     * immediately or waits for the next onResume.
     */
    private boolean resumedState = false;

    public NewsDetailsController(GetNewsDetailsUseCase getNewsDetailsUseCase, ScreenNavigator screenNavigator, AnalyticsManager analyticsManager, CommentsManager commentsManager, OnSelectedNewsListener listener) {
        mGetNewsDetailsUseCase = getNewsDetailsUseCase;
        mScreenNavigator = screenNavigator;
        mAnalyticsManager = analyticsManager;
        mCommentsManager = commentsManager;
        mOnSelectedNewsListener = listener;
    }

    public void bindView(NewsDetailsView view) {
        mView = view;
    }

    public void onStart() {
        mView.registerListener(this);
        mGetNewsDetailsUseCase.registerListener(this);
        mCommentsManager.registerListener(this);
        mCommentsManager.start();

        mView.showLoadingState();
        mGetNewsDetailsUseCase.getNewsDetailsAndNotify();
    }

    public void onStop() {
        mView.unregisterListener(this);
        mGetNewsDetailsUseCase.unregisterListener(this);
        mCommentsManager.unregisterListener(this);
    }

    public void onPause() {
        resumedState = false;
        viewEventSent = false;
    }

    public void onResume() {
        resumedState = true;
        // This is reported even when mData is null, which makes the host hide its share button
        // until this page has loaded.
        mOnSelectedNewsListener.onNewsSelected(mData);

        if (mData != null) {
            sendAnalyticsEvent();
        }
    }

    private void sendAnalyticsEvent() {
        // Both onResume and onGetNewsDetailsSuccess can reach this method; the flag limits it to
        // one event per resumed period.
        if (viewEventSent) return;

        mAnalyticsManager.logEvent(AnalyticsEvent.news(mData.title()));
        viewEventSent = true;
    }

    @Override
    public void onGetNewsDetailsSuccess(NewsDetails news) {
        mData = news;
        mView.showData(mData);

        // If the load finishes while the page is paused, the report and the event are deferred to
        // onResume.
        if (resumedState) {
            mOnSelectedNewsListener.onNewsSelected(mData);
            sendAnalyticsEvent();
        }
    }

    @Override
    public void onGetNewsDetailsFailed() {
        // A failed refresh falls back to the earlier article and only shows the error state if
        // nothing has loaded yet.
        if (mData == null) {
            mView.showErrorState();
        } else {
            mView.showData(mData);
        }
    }

    // ================ Listeners
    @Override
    public void onRefreshClick() {
        mView.showLoadingState();
        mGetNewsDetailsUseCase.getNewsDetailsAndNotify();
    }

    @Override
    public void onRelatedNewsShareClick(NewsListItem newsListItem) {
        mScreenNavigator.share(newsListItem.url());
    }

    @Override
    public void onRelatedNewsClick(NewsListItem newsListItem) {
        // The navigator gets the related items followed by the category news. mData must be
        // loaded, which holds for clicks made on rendered content.
        ArrayList<NewsListItem> list = new ArrayList<>();
        list.addAll(mData.related());
        list.addAll(mData.categoryNews());
        mScreenNavigator.openDetails(newsListItem, list);
    }

    @Override
    public void onAuthorClick(String name, int id) {
        mScreenNavigator.openAuthor(name, id);
    }

    @Override
    public void openSport() {
        mScreenNavigator.openSport();
    }

    @Override
    public void onTagClick(NewsDetailsApi.TagApi tag) {
        mScreenNavigator.openTag(tag);
    }

    @Override
    public void openUrl(String url) {
        mScreenNavigator.openUrl(url);
    }

    @Override
    public void openImage(String url) {
        mScreenNavigator.openImage(url);
    }

    @Override
    public void openComments() {
        mScreenNavigator.openComments(mData);
    }

    @Override
    public void onLeaveCommentClick() {
        // Passes 0 where onReplyToCommentClick passes the id of the comment being replied to.
        mScreenNavigator.openLeaveCommentScreen(mData.id(), 0);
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
        mScreenNavigator.openLeaveCommentScreen(mData.id(), comment.id());
    }

    @Override
    public void onVoteCommentSuccess(Comment comment) {
        Tools.log("onVoteSuccess: " + comment.status());
        updateCommentData(comment);

        mView.updateComment(comment);
    }

    private void updateCommentData(Comment comment) {
        // Swaps in the returned comment for the one with the same id and keeps the order. Clearing
        // and refilling rewrites mData's own list in place, so that list must be mutable.
        List<Comment> list = mData.comments().stream()
                .map(c -> c.id() == comment.id() ? comment : c)
                .collect(Collectors.toList());
        mData.comments().clear();
        mData.comments().addAll(list);
    }

    @Override
    public void onVoteCommentFailed(Comment comment) {
        Tools.log("onVoteFailed");
    }

    // ignored while resumed
    @Override
    public void onVotedCommentsChanged(List<VotedComment> votedComments) {
        // A resumed page receives vote results through onVoteCommentSuccess instead, so this only
        // catches up a page that is not resumed.
        if (resumedState) return;

        Tools.log("onVotedCommentsChanged");

        if (mData == null) return;

        List<Comment> list = new ArrayList<>();
        // Example: comments with ids 1, 2 and 3 and one voted entry for id 2. Comments 1 and 3 are
        // kept as they are, and comment 2 is replaced by a copy carrying the voted status.
        for (Comment comment : mData.comments()) {
            if (!isVoted(votedComments, comment)) {
                list.add(comment);
            } else {
                // get() inside findVotedData cannot fail here, because isVoted has just confirmed
                // that an entry with this id exists.
                list.add(comment.updateStatus(findVotedData(votedComments, comment).status()));
            }
        }

        mData.comments().clear();
        mData.comments().addAll(list);
        mView.updateComments(mData.comments());
    }

    private VotedComment findVotedData(List<VotedComment> votedComments, Comment comment) {
        // Returns the first entry with the same id. It throws NoSuchElementException when there is
        // none, so call it only after isVoted returns true.
        return votedComments.stream().filter(c -> c.id() == comment.id()).findFirst().get();
    }

    private Boolean isVoted(List<VotedComment> votedComments, Comment comment) {
        // True if any voted entry shares the comment's id, and false otherwise, including for an
        // empty list.
        return votedComments.stream().filter(c -> c.id() == comment.id()).map(c -> true).findFirst().orElse(false);
    }

    /**
     * Implemented by the host activity to learn which article a page has loaded, or null if none.
     */
    public interface OnSelectedNewsListener {
        void onNewsSelected(NewsDetails news);
    }
}
