/*
 * Callbacks for actions taken on list rows: voting or replying on a comment, and leaving a comment
 * from the header row.
 */
package cubes.republika.screens.comments.rv;

import cubes.republika.domain.model.Comment;

public interface CommentListener {
    void onLikeCommentClick(Comment comment);

    void onDislikeCommentClick(Comment comment);

    void onReplyToCommentClick(Comment comment);

    void onLeaveCommentClick();
}
