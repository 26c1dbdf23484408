/*
 * Records how the user has voted on a comment, with None meaning no stored vote.
 */
package cubes.republika.domain.comments.votes;

public enum CommentVoteStatus {
    None,
    Liked,
    Disliked
}
