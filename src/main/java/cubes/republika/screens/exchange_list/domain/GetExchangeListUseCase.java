/*
 * Loads the exchange list from the remote data source and passes the result to registered
 * listeners. Each call of getExchangeListAndNotify starts one request. On success, every listener
 * receives the same list. On failure, each listener's fail method is called with no details.
 */
package cubes.republika.screens.exchange_list.domain;

import cubes.republika.common.BaseObservable;
import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.model.ExchangeItem;

import java.util.List;

public class GetExchangeListUseCase extends BaseObservable<GetExchangeListUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;

    public GetExchangeListUseCase(RemoteDataSource remoteDataSource) {
        this.mRemoteDataSource = remoteDataSource;
    }

    public void getExchangeListAndNotify() {
        mRemoteDataSource.getExchange(new
                RemoteDataSource.GetExchangeListListener() {
                    @Override
                    public void onSuccess(List<ExchangeItem> list) {
                        // Reads the listener set when the response arrives, so it reflects
                        // registrations at that moment rather than when the request started.
                        for (Listener listener : getListeners()) {
                            listener.onLoadExchangeListSuccess(list);
                        }
                    }

                    @Override
                    public void onFail() {
                        for (Listener listener : getListeners()) {
                            listener.onLoadExchangeListFail();
                        }
                    }
                });
    }

    /**
     * Callbacks for one load: for each request, the data source reports either a list on success
     * or a failure.
     */
    public interface Listener {
        void onLoadExchangeListSuccess(List<ExchangeItem> list);
        void onLoadExchangeListFail();
    }
}
