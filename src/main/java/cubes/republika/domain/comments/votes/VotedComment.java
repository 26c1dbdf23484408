package cubes.republika.domain.comments.votes;

/**
 * One stored vote; SharedPrefs keeps a list of these as JSON.
 */
public record VotedComment(int id, CommentVoteStatus status) {
}
