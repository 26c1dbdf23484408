/*
 * The calls must come in order: start() has to run before getCommentsAndNotify() or
 * voteCommentAndNotify(), because results reach this object only through the registrations that
 * start() makes. After stop(), the use cases no longer call this object, so any result that
 * arrives later is not passed on to this screen. Each callback is handed unchanged to the current
 * listeners in the order getListeners() returns them.
 */
package cubes.republika.domain.comments;

import cubes.republika.common.BaseObservable;
import cubes.republika.domain.comments.votes.Vote;
import cubes.republika.domain.comments.votes.VoteCommentUseCase;
import cubes.republika.domain.comments.votes.VotedComment;
import cubes.republika.domain.comments.votes.VotedCommentsObservable;
import cubes.republika.domain.model.Comment;

import java.util.List;

/**
 * Joins loading, voting and the app-wide vote observable for one screen. Between start() and
 * stop() it forwards their results to its own listeners; a stored vote is announced to every
 * screen through the observable.
 */
public class CommentsManager extends BaseObservable<CommentsManager.Listener> implements
        GetCommentsUseCase.Listener,
        VoteCommentUseCase.Listener,
        VotedCommentsObservable.Listener {

    /**
     * Supplies the comments of one news item; the manager only starts the request and relays its
     * result.
     */
    private final GetCommentsUseCase mGetCommentsUseCase;
    /**
     * Sends votes; its success callback is what triggers the shared announcement below.
     */
    private final VoteCommentUseCase mVoteCommentUseCase;
    /**
     * Shared with other screens, so a vote made on one screen can reach the listeners of another.
     */
    private final VotedCommentsObservable mVotedCommentsObservable;

    public CommentsManager(GetCommentsUseCase getCommentsUseCase,
                           VoteCommentUseCase voteCommentUseCase,
                           VotedCommentsObservable votedCommentsObservable) {
        mGetCommentsUseCase = getCommentsUseCase;
        mVoteCommentUseCase = voteCommentUseCase;
        mVotedCommentsObservable = votedCommentsObservable;
    }

    /**
     * Safe to repeat: registering twice keeps a single entry.
     */
    public void start() {
        mGetCommentsUseCase.registerListener(this);
        mVoteCommentUseCase.registerListener(this);
        mVotedCommentsObservable.registerListener(this);
    }

    public void stop() {
        // Undoes all three registrations from start(); results arriving after this never reach
        // this manager.
        mGetCommentsUseCase.unregisterListener(this);
        mVoteCommentUseCase.unregisterListener(this);
        mVotedCommentsObservable.unregisterListener(this);
    }

    /**
     * The outcome arrives later through onLoadCommentsSuccess or onLoadCommentsFailed, and only
     * while this manager is registered with the use case.
     */
    public void getCommentsAndNotify() {
        mGetCommentsUseCase.getCommentsAndNotify();
    }

    public void voteCommentAndNotify(Comment comment, Vote vote) {
        // The outcome comes back through onVoteCommentSuccess or onVoteCommentFailed, carrying the
        // comment with its updated status on success.
        mVoteCommentUseCase.voteCommentAndNotify(comment, vote);
    }

    @Override
    public void onLoadCommentsSuccess(List<Comment> comments) {
        // The same list object is passed to every listener, so a listener that changes it affects
        // the listeners after it.
        for (Listener listener : getListeners()) {
            listener.onLoadCommentsSuccess(comments);
        }
    }

    @Override
    public void onLoadCommentsFailed() {
        for (Listener listener : getListeners()) {
            listener.onLoadCommentsFailed();
        }
    }

    @Override
    public void onVoteCommentSuccess(Comment comment) {
        for (Listener listener : getListeners()) {
            // Local listeners are told first, before the shared observable announces the change to
            // other screens.
            listener.onVoteCommentSuccess(comment);
        }
        // The vote is already stored; let every screen know.
        mVotedCommentsObservable.notifyVotedCommentsChanged();
    }

    @Override
    public void onVoteCommentFailed(Comment comment) {
        // Only the local listeners hear about a failed vote; nothing is stored and the observable
        // is not notified.
        for (Listener listener : getListeners()) {
            listener.onVoteCommentFailed(comment);
        }
    }

    @Override
    public void onVotedCommentsChanged(List<VotedComment> votedComments) {
        // Relays changes announced by the observable, including those caused by votes on other
        // screens.
        for (Listener listener : getListeners()) {
            listener.onVotedCommentsChanged(votedComments);
        }
    }

    /**
     * Callbacks a screen does not need default to no-ops.
     */
    public interface Listener {
        default void onLoadCommentsSuccess(List<Comment> comments) {
        }

        default void onLoadCommentsFailed() {
        }

        /**
         * Unlike the load callbacks, both vote results have no default, so every listener must
         * handle them.
         */
        void onVoteCommentSuccess(Comment comment);

        void onVoteCommentFailed(Comment comment);

        default void onVotedCommentsChanged(List<VotedComment> votedComments) {
        }
    }
}
