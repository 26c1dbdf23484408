/*
 * Holds one comment as received. Replies sit in children with the same shape, so comments form a
 * tree.
 */
package cubes.republika.data.source.remote.networking.model;

import java.util.List;

public class CommentApi {
    public int id;
    public int parent_comment;
    public int news;
    public String name;
    public String content;
    public int likes;
    public int dislikes;
    public String created_at;
    public List<CommentApi> children;
}
