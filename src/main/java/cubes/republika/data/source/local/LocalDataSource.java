/*
 * Pass-through over SharedPrefs for comment votes and the chosen weather city. Each method
 * delegates unchanged, so stored formats and defaults are decided by SharedPrefs.
 */
package cubes.republika.data.source.local;

import cubes.republika.domain.comments.votes.Vote;
import cubes.republika.domain.comments.votes.VotedComment;
import cubes.republika.domain.model.Comment;

import java.util.List;

public class LocalDataSource {
    private final SharedPrefs mSharedPrefs;

    public LocalDataSource(SharedPrefs sharedPrefs) {
        mSharedPrefs = sharedPrefs;
    }

    public void saveVote(Comment comment, Vote vote) {
        mSharedPrefs.saveVote(comment, vote);
    }

    public List<VotedComment> getVotedComments() {
        return mSharedPrefs.getVotedComments();
    }

    public void saveWeatherSelectedCity(String id) {
        mSharedPrefs.saveWeatherSelectedCity(id);
    }

    /**
     * Gives null when no city has been saved yet.
     */
    public String getWeatherSelectedCity() {
        return mSharedPrefs.getWeatherSelectedCity();
    }
}
