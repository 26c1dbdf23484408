package cubes.republika.domain.comments.votes;

import cubes.republika.common.BaseObservable;
import cubes.republika.data.source.local.LocalDataSource;

import java.util.List;

/**
 * App-wide source of the stored votes, so a vote made on one screen reaches the others.
 */
public class VotedCommentsObservable extends BaseObservable<VotedCommentsObservable.Listener> {

    private final LocalDataSource mLocalDataSource;

    public VotedCommentsObservable(LocalDataSource localDataSource) {
        mLocalDataSource = localDataSource;
    }

    /**
     * Call after a vote is stored; listeners get the whole stored list.
     */
    public void notifyVotedCommentsChanged() {
        List<VotedComment> votedComments = mLocalDataSource.getVotedComments();
        for (Listener listener : getListeners()) {
            listener.onVotedCommentsChanged(votedComments);
        }
    }

    public interface Listener {
        void onVotedCommentsChanged(List<VotedComment> votedComments);
    }
}
