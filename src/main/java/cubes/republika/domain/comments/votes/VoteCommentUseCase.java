/*
 * Sends a vote for one comment to the remote source and tells listeners the outcome. On success it
 * saves the vote locally before notifying, so storage and the reported comment agree. On failure
 * it reports the comment exactly as it was passed in.
 */
package cubes.republika.domain.comments.votes;

import cubes.republika.common.BaseObservable;
import cubes.republika.data.source.local.LocalDataSource;
import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.domain.model.Comment;

/**
 * Sends a vote; only an accepted vote is stored locally and applied to the reported comment.
 */
public class VoteCommentUseCase extends BaseObservable<VoteCommentUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;
    private final LocalDataSource mLocalDataSource;

    public VoteCommentUseCase(RemoteDataSource remoteDataSource, LocalDataSource localDataSource) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
    }

    public void voteCommentAndNotify(Comment comment, Vote vote) {
        // Only the comment's id goes to the server; the full comment is kept for saving and for
        // the callbacks.
        mRemoteDataSource.voteComment(comment.id(), vote, new RemoteDataSource.BaseListener() {
            @Override
            public void onSuccess() {
                // Saving happens before listeners are called, so a listener that reads stored
                // votes during its callback already sees this vote.
                mLocalDataSource.saveVote(comment, vote);
                // Listeners get the comment with the new status applied, not the comment that was
                // passed in.
                Comment votedComment = comment.updateStatus(vote);
                for (Listener listener : getListeners()) {
                    listener.onVoteCommentSuccess(votedComment);
                }
            }

            @Override
            public void onFail(String message) {
                // The server's message is dropped, and listeners get the comment unchanged, with
                // no status applied.
                for (Listener listener : getListeners()) {
                    listener.onVoteCommentFailed(comment);
                }
            }
        });
    }

    public interface Listener {
        void onVoteCommentSuccess(Comment comment);

        void onVoteCommentFailed(Comment comment);
    }
}
