/*
 * Fetches one article's details by id from the remote source and maps them into a NewsDetails
 * model for registered listeners, together with the locally stored comment votes. On failure,
 * listeners are told without any data.
 */
package cubes.republika.domain;

import cubes.republika.common.BaseObservable;
import cubes.republika.data.source.local.LocalDataSource;
import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.model.NewsDetailsApi;
import cubes.republika.domain.model.NewsDetails;

public class GetNewsDetailsUseCase extends BaseObservable<GetNewsDetailsUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;
    private final LocalDataSource mLocalDataSource;
    /**
     * Article id fixed at construction; getNewsDetailsAndNotify always requests this one.
     */
    private final int mId;

    public GetNewsDetailsUseCase(RemoteDataSource remoteDataSource, LocalDataSource localDataSource, int id) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
        mId = id;
    }

    public void getNewsDetailsAndNotify() {
        mRemoteDataSource.getNewsDetails(mId, new RemoteDataSource.GetNewsDetailsListener() {

            @Override
            public void onSuccess(NewsDetailsApi newsDetails) {
                for (Listener listener : getListeners()) {
                    // Votes are read from the local source at notification time, once per
                    // listener, so each mapping reflects the votes stored when that listener is
                    // called.
                    listener.onGetNewsDetailsSuccess(NewsMapper.mapToDetails(newsDetails,
                            mLocalDataSource.getVotedComments()));
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.onGetNewsDetailsFailed();
                }
            }
        });
    }

    public interface Listener {
        void onGetNewsDetailsSuccess(NewsDetails newsDetails);

        void onGetNewsDetailsFailed();
    }

}
