/*
 * Loads one page of videos from the remote source and reports it through the GetNewsListUseCase
 * listener contract, so video pages reach the same consumers as news-list pages. Failures pass
 * back the requested page number.
 */
package cubes.republika.domain;

import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.response.ResponseVideos;
import cubes.republika.domain.model.CategoryNewsListData;

public class GetVideosUseCase extends GetNewsListUseCase {

    private final RemoteDataSource mRemoteDataSource;

    public GetVideosUseCase(RemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public void getNewsAndNotify(final int page) {
        mRemoteDataSource.getVideos(page, new RemoteDataSource.GetVideosListener() {
            @Override
            public void onSuccess(ResponseVideos.Data data) {
                for (Listener listener : getListeners()) {
                    listener.onGetNewsListSuccess(transform(data));
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.onGetNewsFailed(page);
                }
            }
        });
    }

    /**
     * Overloads the inherited transform for the video response type. Pagination is derived the
     * same way, but the items go through mapToNewsItems, which fills non-video fields with empty
     * strings, zeros and false.
     */
    private CategoryNewsListData transform(ResponseVideos.Data data) {
        CategoryNewsListData.Pagination pagination = new CategoryNewsListData.Pagination(data.pagination
                .current_page, data.pagination.last_page == data.pagination.current_page);
        return new CategoryNewsListData(pagination,
                NewsMapper.mapToNewsItems(data.videos));
    }
}
