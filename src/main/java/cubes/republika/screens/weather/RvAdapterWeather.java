/*
 * Adapts a list of WeatherItem.Day forecast entries into recycler rows: one hook inflates a
 * RvWeatherItemBinding for a row, and the other fills that row with one day's name, icon and
 * maximum and minimum temperatures.
 */
package cubes.republika.screens.weather;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cubes.republika.data.source.remote.networking.model.WeatherItem;
import cubes.republika.databinding.RvWeatherItemBinding;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.common.rv.SimpleBaseRvAdapter;

public class RvAdapterWeather extends SimpleBaseRvAdapter<WeatherItem.Day, RvWeatherItemBinding> {

    @Override
    protected RvWeatherItemBinding getViewBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves the parent unattached, because the recycler adds the returned row
        // view itself.
        return RvWeatherItemBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindItem(RvWeatherItemBinding binding, WeatherItem.Day item) {
        // The name field is filled in by WeatherActivity.onLoadWeatherSuccess before the days
        // reach this adapter.
        binding.day.setText(item.name);
        ViewUtils.loadImage(binding.image, item.icon_url);
        binding.tempMax.setText(item.temp_max);
        binding.tempMin.setText(item.temp_min);
    }


}
