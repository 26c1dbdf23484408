/*
 * Immutable list-entry model for a news item, with nested category and subcategory records;
 * renaming returns new instances instead of mutating.
 */
package cubes.republika.domain.model;

public record NewsListItem(
        int id,
        String image,
        String imageSource,
        String authorName,
        Category category,
        String title,
        String description,
        String createdAt,
        boolean commentsEnabled,
        int commentsCount,
        int sharesCount,
        boolean hasGallery,
        boolean showBanners,
        String url,
        String clickType,
        boolean isLive
) {

    /**
     * Prints only the id, so logs stay short and leave out the text fields.
     */
    @Override
    public String toString() {
        return "NewsListItem{" +
                "id='" + id + '\'' +
                '}';
    }

    public record Category(int id, String name, String color, Subcategory subcategory) {
        /**
         * Placeholder category with id 0, an empty name and a black color, holding an equally
         * empty subcategory.
         */
        public static Category empty() {
            return new Category(0, "", "#000000", Subcategory.empty());
        }

        /**
         * Returns a copy whose category and subcategory both get the same new name; ids and colors
         * are kept unchanged.
         */
        public Category updateCategoryAndSubcategoryName(String name) {
            return new Category(
                    id(),
                    name,
                    color(),
                    subcategory().updateName(name)
            );
        }
    }

    public record Subcategory(int id, String name, String color) {

        public static Subcategory empty() {
            return new Subcategory(0, "", "#000000");
        }

        public Subcategory updateName(String newName) {
            return new Subcategory(
                    id(),
                    newName,
                    color()
            );
        }
    }
}
