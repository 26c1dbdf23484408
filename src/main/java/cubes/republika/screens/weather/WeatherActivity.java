/*
 * Shows a weather forecast screen. On creation it registers with GetWeatherUseCase and starts a
 * load, keeping the content invisible until a result arrives. On success it labels every forecast
 * day with a weekday name counted from today and fills a city spinner. Choosing a city shows that
 * city's current conditions and lists its later days, and the choice is saved in LocalDataSource
 * so the next visit starts on the same city. A failed load closes the screen.
 */
package cubes.republika.screens.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.activity.EdgeToEdge;

import cubes.republika.R;
import cubes.republika.common.analytics.AnalyticsEvent;
import cubes.republika.common.analytics.AnalyticsManager;
import cubes.republika.data.source.local.LocalDataSource;
import cubes.republika.data.source.remote.networking.model.WeatherItem;
import cubes.republika.databinding.LayoutWeatherBinding;
import cubes.republika.screens.common.BaseActivity;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.weather.domain.GetWeatherUseCase;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class WeatherActivity extends BaseActivity implements GetWeatherUseCase.Listener {

    private AnalyticsManager mAnalyticsManager;
    private GetWeatherUseCase mGetWeatherUseCase;
    private LayoutWeatherBinding mBinding;
    /**
     * A single adapter instance is reused, and each city selection only replaces its data.
     */
    private final RvAdapterWeather rvAdapter = new RvAdapterWeather();
    /**
     * Ordered Sunday first, so index DAY_OF_WEEK - 1 gives today's name.
     */
    private final List<String> days = Arrays.asList("Nedelja", "Ponedeljak", "Utorak", "Sreda", "Četvrtak", "Petak", "Subota");
    /**
     * Holds Calendar.DAY_OF_WEEK, a value from 1 (Sunday) to 7 (Saturday), taken once when the
     * screen is created.
     */
    private int currentDay;
    private LocalDataSource mLocalDataSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        mBinding = LayoutWeatherBinding.inflate(LayoutInflater.from(this));
        ViewUtils.setNavigationBarPadding(mBinding.getRoot());
        ViewUtils.setStatusBarPadding(mBinding.toolbar.getRoot());
        ViewUtils.setNavigationBarNotTransparent(getWindow());
        setContentView(mBinding.getRoot());

        mBinding.toolbar.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        mBinding.toolbar.title.setText("Vremenska prognoza");

        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();
        mGetWeatherUseCase = getCompositionRoot().getGetWeatherUseCase();
        mLocalDataSource = getCompositionRoot().getLocalDataSource();

        // Registering before getWeatherAndNotify means the result of that call is delivered to
        // this screen.
        mGetWeatherUseCase.registerListener(this);

        mBinding.mainContent.setVisibility(View.INVISIBLE);
        mBinding.pressure.setVisibility(View.VISIBLE);


        currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        mGetWeatherUseCase.getWeatherAndNotify();

        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy.", Locale.getDefault());
        mBinding.date.setText(sdf.format(new Date()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAnalyticsManager.logEvent(AnalyticsEvent.other("Vremenska prognoza"));
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops a later callback from reaching a destroyed activity and keeps the
        // use case from holding a reference to it.
        mGetWeatherUseCase.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onLoadWeatherSuccess(List<WeatherItem> data) {

        // Name each forecast day starting from today (DAY_OF_WEEK is 1-based, Sunday first)
        int current = currentDay - 1;
        // Example: on a Wednesday currentDay is 4 and current is 3, so day 0 is "Sreda" and day 4
        // wraps to (3 + 4) % 7 = 0, "Nedelja".
        for (WeatherItem city : data) {
            List<WeatherItem.Day> cityDays = city.days;
            for (int i = 0; i < cityDays.size(); i++)
                cityDays.get(i).name = days.get((current + i) % 7);
        }

        // Days are named before the spinner is set up, because the first selection callback
        // already binds them.
        setUpSpinner(data);

        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.mainContent.setVisibility(View.VISIBLE);
    }

    private void setUpSpinner(List<WeatherItem> data) {

        // City names keep the order of data, so a spinner position is also an index into data.
        List<String> cities = data.stream().map(city -> city.name).collect(Collectors.toList());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_weather_city_item, cities);
        adapter.setDropDownViewResource(R.layout.spinner_weather_city_item);
        Spinner spinner = mBinding.spinner;
        spinner.setAdapter(adapter);
        String selectedCityId = mLocalDataSource.getWeatherSelectedCity();
        WeatherItem selectedCity = null;
        // When a saved id matches no city, the first city is used. When no id is saved, no
        // selection is made and the spinner stays on its default first entry.
        if (selectedCityId != null) {
            selectedCity = data.stream()
                    .filter(item -> item.id.equals(selectedCityId))
                    .findFirst()
                    .orElseGet(() -> data.get(0));
        }
        if (selectedCity != null) {
            // selectedCity comes from data itself, so indexOf finds its position.
            spinner.setSelection(data.indexOf(selectedCity));
        }
        // The spinner reports its initial selection through this listener once it is laid out, and
        // that call is what first fills the detail views.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                WeatherItem item = data.get(position);
                showSelectedCityWeather(item);
                // Saving on every selection, including the initial one, keeps the stored city in
                // step with what is shown.
                mLocalDataSource.saveWeatherSelectedCity(item.id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void showSelectedCityWeather(WeatherItem weatherItem) {


        mBinding.description.setText(weatherItem.description);
        mBinding.temp.setText(weatherItem.temp);
        ViewUtils.loadImage(mBinding.image, weatherItem.icon_url);
        mBinding.tempMax.setText(weatherItem.temp_max);
        mBinding.tempMin.setText(weatherItem.temp_min);
        mBinding.pressure.setText(getString(R.string.pressure, weatherItem.pressure));
        mBinding.wind.setText(getString(R.string.wind, weatherItem.wind));
        mBinding.humidity.setText(getString(R.string.humidity, weatherItem.humidity));
        mBinding.recyclerView.setAdapter(rvAdapter);
        // Index 0 is today, which is already shown in the header views. For example, 7 days give
        // list rows for indices 1 to 6.
        rvAdapter.setData(weatherItem.days.subList(1, weatherItem.days.size()));
    }

    @Override
    public void onLoadWeatherFail() {
        mBinding.progressBar.setVisibility(View.GONE);
        finish();
    }
}
