/*
 * Loads the weather list from RemoteDataSource and passes the outcome to observers.
 * getWeatherAndNotify starts one request and returns at once, and the remote callback then calls
 * either onLoadWeatherSuccess or onLoadWeatherFail on each listener registered at that moment.
 * Listeners registered after the callback fires get nothing, so callers register first.
 */
package cubes.republika.screens.weather.domain;

import cubes.republika.common.BaseObservable;
import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.model.WeatherItem;

import java.util.List;

public class GetWeatherUseCase extends BaseObservable<GetWeatherUseCase.Listener> {

    private final RemoteDataSource mRemoteDataSource;

    public GetWeatherUseCase(RemoteDataSource remoteDataSource){

        mRemoteDataSource = remoteDataSource;
    }

    /**
     * No result is returned or cached. Each call makes a new remote request and notifies listeners
     * again.
     */
    public void getWeatherAndNotify(){
        mRemoteDataSource.getWeather(new RemoteDataSource.GetWeatherListListener() {
            @Override
            public void onSuccess(List<WeatherItem> weatherList) {
                // A listener that registers after this point misses this result.
                for(Listener listener : getListeners())
                    listener.onLoadWeatherSuccess(weatherList);
            }

            @Override
            public void onFail() {
                for(Listener listener : getListeners())
                    listener.onLoadWeatherFail();
            }
        });
    }

    public interface Listener {

        void onLoadWeatherSuccess(List<WeatherItem> weatherList);
        void onLoadWeatherFail();
    }
}
