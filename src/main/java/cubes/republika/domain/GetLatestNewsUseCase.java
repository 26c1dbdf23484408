/*
 * Loads one page of latest news from the remote source and reports it through the shared
 * GetNewsListUseCase listener contract. The response has the same ResponseCategoryNewsList shape
 * as category lists, so the inherited transform maps it.
 */
package cubes.republika.domain;

import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.response.ResponseCategoryNewsList;

public class GetLatestNewsUseCase extends GetNewsListUseCase {

    private final RemoteDataSource mRemoteDataSource;

    public GetLatestNewsUseCase(RemoteDataSource remoteDataSource) {
        mRemoteDataSource = remoteDataSource;
    }

    @Override
    public void getNewsAndNotify(final int page) {
        mRemoteDataSource.getLatestNews(page, new RemoteDataSource.GetCategoryNewsListener() {
            @Override
            public void onSuccess(ResponseCategoryNewsList.Data data) {
                for (Listener listener : getListeners()) {
                    listener.onGetNewsListSuccess(transform(data));
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    // The page number captured from the call is passed back so listeners know
                    // which page failed.
                    listener.onGetNewsFailed(page);
                }
            }
        });
    }
}
