/*
 * Holds one news entry as the server lists it. Its category is a small nested object, which in
 * turn holds at most one subcategory. The flag-like fields such as comment_enabled, has_gallery
 * and live arrive as ints rather than booleans.
 */
package cubes.republika.data.source.remote.networking.model;

public class NewsListItemApi {
    public int id;
    public String image;
    public String image_source;
    public String author_name;
    public Category category;
    public String title;
    public String description;
    public String created_at_friendly;
    public int comment_enabled;
    public int comments_count;
    public int shares_count;
    public int has_gallery;
    public int show_banners;
    public String url;
    public String click_type;
    public int live;

    /**
     * Separate from the domain Category type. It holds a single subcategory, not a list as
     * CategoryApi does.
     */
    public static class Category {
        public int id;
        public String name;
        public String color;
        public Subcategory subcategory;
    }

    public static class Subcategory {
        public int id;
        public String name;
        public String color;
    }
}
