/*
 * Response envelope for the home data, split into slider, top, per-category boxes, videos and
 * photo news. Videos use the domain VideoItem type directly, while the other groups use the raw
 * news item type.
 */
package cubes.republika.data.source.remote.networking.response;

import cubes.republika.data.source.remote.networking.model.NewsListItemApi;
import cubes.republika.data.source.remote.networking.response.base.BaseResponseWithData;
import cubes.republika.domain.model.VideoItem;

import java.util.List;

public class ResponseHomeNews extends BaseResponseWithData<ResponseHomeNews.Data> {

    public static class Data {
        public List<NewsListItemApi> slider;
        public List<NewsListItemApi> top;
        public List<CategoryBoxApi> category;
        public List<VideoItem> video;
        public List<NewsListItemApi> foto;
    }

    /**
     * One box: a category id and title paired with that category's own news entries.
     */
    public static class CategoryBoxApi {
        public int id;
        public String title;
        public List<NewsListItemApi> news;
    }
}
