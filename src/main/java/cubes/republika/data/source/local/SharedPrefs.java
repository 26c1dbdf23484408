/*
 * Stores comment votes as one Gson JSON array under a single key, and the weather city id as a
 * plain string. saveVote reads the whole list, appends one entry and writes the whole list back.
 */
package cubes.republika.data.source.local;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cubes.republika.domain.comments.votes.CommentVoteStatus;
import cubes.republika.domain.comments.votes.Vote;
import cubes.republika.domain.comments.votes.VotedComment;
import cubes.republika.domain.model.Comment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPrefs {
    private static final String mKeyVotedComments = "voted_comments";
    private static final String mKeyWeatherSelectedCityId = "weather_selected_city_id";

    private final SharedPreferences mSharedPrefs;
    private final Gson mGson;

    public SharedPrefs(SharedPreferences sharedPrefs) {
        mSharedPrefs = sharedPrefs;
        mGson = new Gson();
    }

    public List<VotedComment> getVotedComments() {
        // The "[]" default makes the first read return an empty list rather than null, so saveVote
        // can append to it.
        String json = mSharedPrefs.getString(mKeyVotedComments, "[]");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // VotedComment objects rather than plain maps.
        Type type = new TypeToken<ArrayList<VotedComment>>() {
        }.getType();
        return mGson.fromJson(json, type);
    }

    public void saveVote(Comment comment, Vote vote) {
        CommentVoteStatus status;
        // Like maps to Liked and Dislike maps to Disliked.
        switch (vote) {
            case Like:
                status = CommentVoteStatus.Liked;
                break;
            case Dislike:
                status = CommentVoteStatus.Disliked;
                break;
            default:
                throw new IncompatibleClassChangeError();
        }

        // The append does not look for an earlier entry with the same comment id, so voting twice
        // on one comment stores two entries.
        List<VotedComment> votedCommentsList = getVotedComments();
        votedCommentsList.add(new VotedComment(comment.id(), status));

        String json = mGson.toJson(votedCommentsList);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getVotedComments already sees the new vote.
        mSharedPrefs.edit()
                .putString(mKeyVotedComments, json)
                .apply();
    }

    public void saveWeatherSelectedCity(String id) {
        mSharedPrefs.edit()
                .putString(mKeyWeatherSelectedCityId, id)
                .apply();
    }

    public String getWeatherSelectedCity() {
        // Null marks that no city has been chosen.
        return mSharedPrefs.getString(mKeyWeatherSelectedCityId, null);
    }
}
