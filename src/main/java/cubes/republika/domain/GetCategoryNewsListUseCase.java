/*
 * Loads one page of news for a single category from the remote source and reports it to every
 * registered listener, either as mapped list data with pagination or as a failure that carries the
 * requested page number.
 */
package cubes.republika.domain;

import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.response.ResponseCategoryNewsList;

public class GetCategoryNewsListUseCase extends GetNewsListUseCase {

    private final RemoteDataSource mRemoteDataSource;
    /**
     * Category id fixed at construction; every page request uses it.
     */
    private final int mId;

    public GetCategoryNewsListUseCase(RemoteDataSource remoteDataSource, int id) {
        mRemoteDataSource = remoteDataSource;
        mId = id;
    }

    @Override
    public void getNewsAndNotify(final int page) {
        // The inherited transform runs once per listener, so each listener receives its own mapped
        // object.
        mRemoteDataSource.getCategoryNewsList(mId, page, new RemoteDataSource.GetCategoryNewsListener() {
            @Override
            public void onSuccess(ResponseCategoryNewsList.Data data) {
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
}
