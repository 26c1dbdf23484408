package cubes.republika.domain.comments.send;

/**
 * commentId is the parent comment id, 0 for a top-level comment.
 */
public record SendCommentData(int newsId, int commentId, String name, String email, String comment) {
}
