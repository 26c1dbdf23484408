package cubes.republika.domain.comments;

import cubes.republika.data.source.remote.networking.model.CommentApi;
import cubes.republika.domain.comments.votes.CommentVoteStatus;
import cubes.republika.domain.comments.votes.VotedComment;
import cubes.republika.domain.model.Comment;

import java.util.ArrayList;
import java.util.List;

public class CommentsMapper {

    /**
     * Each top-level comment is followed by its replies. The result is a mutable ArrayList, since
     * callers clear and refill it.
     */
    public static List<Comment> mapComments(List<CommentApi> comments, List<VotedComment> votedComments) {
        List<Comment> list = new ArrayList<>();
        for (CommentApi comment : comments) {
            list.add(mapComment(comment, votedComments));
            // A comment without replies may come with no children list at all.
            if (comment.children != null) {
                for (CommentApi reply : comment.children) {
                    list.add(mapComment(reply, votedComments));
                }
            }
        }
        return list;
    }

    private static Comment mapComment(CommentApi comment, List<VotedComment> votedComments) {
        return new Comment(
                comment.id,
                comment.parent_comment,
                comment.news,
                comment.name,
                comment.content,
                comment.likes,
                comment.dislikes,
                comment.created_at,
                getStatus(comment.id, votedComments));
    }

    /**
     * The first stored vote for the id wins; no stored vote means None.
     */
    private static CommentVoteStatus getStatus(int id, List<VotedComment> votedComments) {
        for (VotedComment votedComment : votedComments) {
            if (votedComment.id() == id) {
                return votedComment.status();
            }
        }
        return CommentVoteStatus.None;
    }
}
