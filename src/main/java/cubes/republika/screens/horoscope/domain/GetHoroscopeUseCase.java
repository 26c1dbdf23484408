/*
 * Loads horoscope entries from the remote data source and passes the outcome to registered
 * listeners. Each call of getHoroscopeAndNotify starts one request. On success, every listener
 * receives the same list. On failure, each listener's fail method is called with no error details.
 */
package cubes.republika.screens.horoscope.domain;

import cubes.republika.common.BaseObservable;
import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.model.HoroscopeItem;

import java.util.List;

public class GetHoroscopeUseCase extends BaseObservable<GetHoroscopeUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;

    public GetHoroscopeUseCase(RemoteDataSource remoteDataSource) {
        this.mRemoteDataSource = remoteDataSource;
    }

    public void getHoroscopeAndNotify() {
        mRemoteDataSource.getHoroscope(new RemoteDataSource.GetHoroscopeListener() {
            @Override
            public void onSuccess(List<HoroscopeItem> list) {
                // Reads the listener set when the data source calls back, so listeners registered
                // or removed during the request are accounted for.
                for (Listener listener : getListeners()) {
                    listener.onLoadHoroscopeSuccess(list);
                }
            }

            @Override
            public void onFail() {
                for (Listener listener : getListeners()) {
                    listener.onLoadHoroscopeFail();
                }
            }
        });
    }

    /**
     * Callbacks for one load: for each request, the data source reports either a list or a
     * failure.
     */
    public interface Listener {
        void onLoadHoroscopeSuccess(List<HoroscopeItem> list);
        void onLoadHoroscopeFail();
    }
}
