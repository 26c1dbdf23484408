/*
 * Aggregates home feed content: top, recommended, video and photo item lists, plus sections that
 * each carry an id, title, color and their own items.
 */
package cubes.republika.domain.model;

import java.util.List;

public record HomeNews(
        List<NewsListItem> top,
        List<NewsListItem> recommended,
        List<Section> sections,
        List<NewsListItem> videos,
        List<NewsListItem> photos
) {
    
    public record Section(
            int id,
            String title,
            String color,
            List<NewsListItem> data
    ) {
        /**
         * Replaces only the item list and keeps id, title and color.
         */
        public Section copy(List<NewsListItem> data) {
            return new Section(
                    id,
                    title,
                    color,
                    data
            );
        }
    }
}
