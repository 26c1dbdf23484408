/*
 * Extends a news list entry with the fields of a full article: author data, related and
 * same-category news, tags and top comments.
 */
package cubes.republika.data.source.remote.networking.model;

import java.util.List;

public class NewsDetailsApi extends NewsListItemApi {
    public String author_image;
    public int author_id;
    public List<NewsListItemApi> related_news;
    public List<NewsListItemApi> category_news;
    public List<TagApi> tags;
    public List<CommentApi> comments_top_n;
    public int lead_photo;

    public static class TagApi {
        public int id;
        public String title;
    }
}
