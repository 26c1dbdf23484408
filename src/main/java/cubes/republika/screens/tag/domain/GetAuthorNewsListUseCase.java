/*
 * Loads one page of an author's news from the remote source and reports the result to every
 * listener registered on the base use case. The author id is fixed at construction, and each
 * getNewsAndNotify call fetches only the page it is given. On success the response is converted
 * with the inherited transform. On failure the page number goes back so listeners know which page
 * failed.
 */
package cubes.republika.screens.tag.domain;

import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.republika.domain.GetNewsListUseCase;

public class GetAuthorNewsListUseCase extends GetNewsListUseCase {

    private final RemoteDataSource mRemoteDataSource;
    private final int mId;

    public GetAuthorNewsListUseCase(RemoteDataSource remoteDataSource, int id) {
        mRemoteDataSource = remoteDataSource;
        mId = id;
    }

    @Override
    public void getNewsAndNotify(int page) {
        mRemoteDataSource.getAuthorNewsList(mId, page, new RemoteDataSource.GetCategoryNewsListener() {
            @Override
            public void onSuccess(ResponseCategoryNewsList.Data data) {
                // transform is called inside the loop, so the response is converted again for each
                // listener.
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
