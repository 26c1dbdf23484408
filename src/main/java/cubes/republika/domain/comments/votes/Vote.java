/*
 * The direction of a vote the user sends, which is passed to the server and stored once accepted.
 */
package cubes.republika.domain.comments.votes;

public enum Vote {
    Like,
    Dislike
}
