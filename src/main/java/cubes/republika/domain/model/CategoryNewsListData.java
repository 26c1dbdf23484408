/*
 * Pairs one page of category news items with its page number and last-page flag.
 */
package cubes.republika.domain.model;

import java.util.List;

public record CategoryNewsListData(
        Pagination pagination,
        List<NewsListItem> news
) {

    public record Pagination(
            int page,
            boolean lastPage
    ) {
    }
}
