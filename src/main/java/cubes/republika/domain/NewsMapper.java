/*
 * Static conversions from network models to domain news models. List items and details share the
 * category and subcategory helpers, which substitute empty placeholders when the API omits them,
 * and use intToBoolean for the integer flags. Details also pull in the related and category news
 * lists and the top comments merged with the given voted comments. Videos are adapted into list
 * items with placeholder values.
 */
package cubes.republika.domain;

import cubes.republika.data.source.remote.networking.model.NewsDetailsApi;
import cubes.republika.data.source.remote.networking.model.NewsListItemApi;
import cubes.republika.domain.comments.CommentsMapper;
import cubes.republika.domain.comments.votes.VotedComment;
import cubes.republika.domain.model.NewsDetails;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.domain.model.VideoItem;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class NewsMapper {

    public static List<NewsListItem> mapToListItems(List<NewsListItemApi> news) {
        // A null list becomes an empty list so callers can iterate without checks; null elements
        // inside a list are not removed and map to null entries.
        if (news == null) {
            return Collections.emptyList();
        }

        return news.stream().map(NewsMapper::toNewsItem)
                .collect(Collectors.toList());
    }

    private static NewsListItem toNewsItem(NewsListItemApi newsListItemApi) {
        if (newsListItemApi == null) {
            return null;
        }

        NewsListItemApi.Category category = newsListItemApi.category;
        // getSubcategory runs before getCategory's null check and handles a null category itself,
        // returning an empty subcategory.
        NewsListItem.Category categoryUI = getCategory(category, getSubcategory(category));

        return new NewsListItem(
                newsListItemApi.id,
                newsListItemApi.image,
                newsListItemApi.image_source,
                newsListItemApi.author_name,
                categoryUI,
                newsListItemApi.title,
                newsListItemApi.description,
                newsListItemApi.created_at_friendly,
                intToBoolean(newsListItemApi.comment_enabled),
                newsListItemApi.comments_count,
                newsListItemApi.shares_count,
                intToBoolean(newsListItemApi.has_gallery),
                intToBoolean(newsListItemApi.show_banners),
                newsListItemApi.url,
                newsListItemApi.click_type,
                intToBoolean(newsListItemApi.live));
    }

    public static NewsDetails mapToDetails(NewsDetailsApi newsDetailsApi, List<VotedComment> votedComments) {
        NewsListItemApi.Category category = newsDetailsApi.category;
        // Same category handling as toNewsItem, so a detail with no category gets an empty
        // Category.
        NewsListItem.Category categoryUI = getCategory(category, getSubcategory(category));

        // related_news and category_news go through mapToListItems, so either may be null and
        // becomes an empty list; CommentsMapper merges comments_top_n with votedComments.
        return new NewsDetails(
                newsDetailsApi.id,
                newsDetailsApi.image,
                newsDetailsApi.image_source,
                newsDetailsApi.author_name,
                newsDetailsApi.author_image,
                newsDetailsApi.author_id,
                categoryUI,
                newsDetailsApi.title,
                newsDetailsApi.description,
                newsDetailsApi.created_at_friendly,
                intToBoolean(newsDetailsApi.comment_enabled),
                newsDetailsApi.comments_count,
                newsDetailsApi.shares_count,
                intToBoolean(newsDetailsApi.has_gallery),
                intToBoolean(newsDetailsApi.show_banners),
                newsDetailsApi.url,
                newsDetailsApi.click_type,
                mapToListItems(newsDetailsApi.related_news),
                mapToListItems(newsDetailsApi.category_news),
                newsDetailsApi.tags,
                CommentsMapper.mapComments(newsDetailsApi.comments_top_n, votedComments),
                intToBoolean(newsDetailsApi.lead_photo),
                intToBoolean(newsDetailsApi.live));
    }

    private static NewsListItem.Category getCategory(NewsListItemApi.Category category,
                                                     NewsListItem.Subcategory subcategory) {
        // Without a category the subcategory argument is ignored and an empty category is
        // returned.
        if (category != null) {
            return new NewsListItem.Category(category.id, category.name, category.color, subcategory);
        }
        return NewsListItem.Category.empty();
    }

    private static NewsListItem.Subcategory getSubcategory(NewsListItemApi.Category category) {
        if (category != null && category.subcategory != null) {
            NewsListItemApi.Subcategory subcategory = category.subcategory;
            return new NewsListItem.Subcategory(subcategory.id, subcategory.name, subcategory.color);
        } else {
            return NewsListItem.Subcategory.empty();
        }
    }

    private static boolean intToBoolean(int i) {
        // Only exactly 1 counts as true; 0, 2 or -1 all map to false.
        return i == 1;
    }

    public static List<NewsListItem> mapToNewsItems(List<VideoItem> videoItems) {
        // Unlike mapToListItems there is no null guard here, so videoItems must be non-null. Each
        // video keeps its id, image, title, friendly date and url. Image source, author,
        // description and click type are empty strings, counts are 0 and flags are false. The
        // category is an empty one passed through updateCategoryAndSubcategoryName with "Video".
        return videoItems.stream().map(videoItem -> new NewsListItem(
                videoItem.id,
                videoItem.image,
                "",
                "",
                NewsListItem.Category.empty().updateCategoryAndSubcategoryName("Video"),
                videoItem.title,
                "",
                videoItem.created_at_friendly,
                false,
                0,
                0,
                false,
                false,
                videoItem.url,
                "",
                false
        )).collect(Collectors.toList());
    }
}
