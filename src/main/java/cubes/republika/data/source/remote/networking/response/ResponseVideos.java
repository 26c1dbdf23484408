/*
 * Response envelope for one page of videos, with paging shaped exactly like the category news
 * response.
 */
package cubes.republika.data.source.remote.networking.response;

import cubes.republika.data.source.remote.networking.response.base.BaseResponseWithData;
import cubes.republika.domain.model.VideoItem;

import java.util.List;

public class ResponseVideos extends BaseResponseWithData<ResponseVideos.Data> {

    public static class Data {
        public List<VideoItem> videos;
        public ResponseCategoryNewsList.Pagination pagination;
    }
}
