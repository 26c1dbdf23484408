/*
 * Immutable comment record holding vote counts and the viewer's vote status. The updateStatus
 * overloads return new copies built through copy with one count raised. A non-zero parentCommentId
 * marks a reply.
 */
package cubes.republika.domain.model;

import cubes.republika.domain.comments.votes.CommentVoteStatus;
import cubes.republika.domain.comments.votes.Vote;

public record Comment(
        int id,
        int parentCommentId,
        int newsId,
        String name,
        String content,
        int likes,
        int dislikes,
        String createdAt,
        CommentVoteStatus status
) {

    public boolean isVoted() {
        return status != CommentVoteStatus.None;
    }

    public boolean isReply() {
        return parentCommentId != 0;
    }

    /**
     * Returns this when the status is unchanged; otherwise raises only the new side's count and
     * never lowers the old one. For example, likes 3 and dislikes 1 going from Liked to Disliked
     * gives likes 3 and dislikes 2. Any other target, such as None, throws IllegalStateException.
     */
    public Comment updateStatus(CommentVoteStatus newStatus) {
        if (this.status == newStatus) {
            return this;
        }
        return switch (newStatus) {
            case Liked -> this.copy(likes + 1, dislikes, CommentVoteStatus.Liked);
            case Disliked -> this.copy(likes, dislikes + 1, CommentVoteStatus.Disliked);
            default -> throw new IllegalStateException(newStatus.name());
        };
    }

    /**
     * Unlike the status overload, this does not compare against the current status, so each call
     * adds one.
     */
    public Comment updateStatus(Vote vote) {
        return switch (vote) {
            case Like -> this.copy(likes + 1, dislikes, CommentVoteStatus.Liked);
            case Dislike -> this.copy(likes, dislikes + 1, CommentVoteStatus.Disliked);
        };
    }

    public Comment copy(int likes, int dislikes, CommentVoteStatus status) {
        return new Comment(
                id,
                parentCommentId,
                newsId,
                name,
                content,
                likes,
                dislikes,
                createdAt,
                status
        );
    }
}
