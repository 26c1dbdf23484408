/*
 * Full article record combining author, category, counts, flags, related and category news, API
 * tag objects and comments. It also derives a web view URL from the article ID.
 */
package cubes.republika.domain.model;

import cubes.republika.data.source.remote.networking.model.NewsDetailsApi;

import java.util.List;

public record NewsDetails(
        int id,
        String image,
        String imageSource,
        String authorName,
        String authorImage,
        int authorId,
        NewsListItem.Category category,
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
        List<NewsListItem> related,
        List<NewsListItem> categoryNews,
        List<NewsDetailsApi.TagApi> tags,
        List<Comment> comments,
        boolean isImageVisible,
        boolean isLive
) {


    /**
     * Uses only the article id; url and the other fields play no part.
     */
    public String getWebViewUrl() {
        return "https://www.portal.example/api/newswebview?id=" + this.id;
    }
}
