/*
 * Wraps one page of category news: the entries plus the current and last page numbers. A caller
 * can compare the two numbers to tell whether a later page exists.
 */
package cubes.republika.data.source.remote.networking.response;

import cubes.republika.data.source.remote.networking.model.NewsListItemApi;
import cubes.republika.data.source.remote.networking.response.base.BaseResponseWithData;

import java.util.List;

public class ResponseCategoryNewsList extends BaseResponseWithData<ResponseCategoryNewsList.Data> {

    public static class Data {
        public List<NewsListItemApi> news;
        public Pagination pagination;
    }

    /**
     * Also reused by ResponseVideos for its own paging.
     */
    public static class Pagination {
        public int current_page;
        public int last_page;
    }
}
