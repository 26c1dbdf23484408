/*
 * Robolectric tests of the weather, horoscope and exchange screens, run against the NewsServer
 * kept in the shared server field. The toolbar tests build a MainActivity, click a button on its
 * layout binding, take the started screen with next and bind its content view. They then wait with
 * await until the asynchronously loaded data has filled the views, and only then assert on the
 * texts. The failure test must stop the server, check the screens, and restart it in finally, in
 * that order.
 */
package cubes.republika;

import static cubes.republika.MenuTest.bound;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cubes.republika.databinding.LayoutHoroscopeBinding;
import cubes.republika.databinding.LayoutMainBinding;
import cubes.republika.databinding.LayoutWeatherBinding;
import cubes.republika.databinding.RvHoroscopeItemBinding;
import cubes.republika.databinding.RvWeatherItemBinding;
import cubes.republika.screens.exchange_list.ExchangeListActivity;
import cubes.republika.screens.horoscope.HoroscopeActivity;
import cubes.republika.screens.main.MainActivity;
import cubes.republika.screens.weather.WeatherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.List;

import newsserver.NewsServer;

/** Weather and horoscope from the main toolbar, and the service screens closing when the server fails. */
public class ServicesTest extends AppTest {
    /**
     * Indexed from Sunday at 0, so Calendar.DAY_OF_WEEK minus one (Sunday is 1, Saturday is 7)
     * picks the matching name.
     */
    private static final List<String> DAYS = List.of("Nedelja", "Ponedeljak", "Utorak", "Sreda", "Četvrtak", "Petak", "Subota");

    /**
     * Waits for both the shown content and an attached adapter, because the data arrives
     * asynchronously and the caller reads the spinner, texts and rows at once.
     */
    private LayoutWeatherBinding openWeather(MainActivity main) {
        LayoutMainBinding.bind(main.findViewById(R.id.drawerLayout)).weather.performClick();
        LayoutWeatherBinding b = LayoutWeatherBinding.bind(content(next(main, WeatherActivity.class)));
        await(() -> b.mainContent.getVisibility() == View.VISIBLE && b.recyclerView.getAdapter() != null);
        return b;
    }

    @Test
    public void weatherShowsTodayAndForecastAndRemembersTheCity() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutWeatherBinding b = openWeather(main);
        assertEquals(3, b.spinner.getCount());
        assertEquals("Beograd", b.spinner.getSelectedItem());
        assertEquals("27°C", b.temp.getText().toString());
        assertEquals("Pretežno sunčano", b.description.getText().toString());
        assertEquals("Pritisak: 1015 mbar", b.pressure.getText().toString());
        assertEquals("Vlažnost: 45%", b.humidity.getText().toString());
        assertEquals(5, b.recyclerView.getAdapter().getItemCount());
        RvWeatherItemBinding tomorrow = RvWeatherItemBinding.bind(bound(b.recyclerView, 0));
        // The first forecast row is tomorrow: on a Saturday DAY_OF_WEEK is 7, so today becomes 6
        // and (6 + 1) % 7 = 0 gives Nedelja.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals(DAYS.get((today + 1) % 7), tomorrow.day.getText().toString());
        assertEquals("30°C", tomorrow.tempMax.getText().toString());

        b.spinner.setSelection(2);
        // The wait ends only when the temperature differs from Beograd's 27°C, so it relies on the
        // third city having another value.
        await(() -> b.spinner.getSelectedItemPosition() == 2 && !"27°C".equals(b.temp.getText().toString()));
        String temp = b.temp.getText().toString();

        // A second opening from the same main activity must show the chosen city and its
        // temperature, not Beograd again.
        LayoutWeatherBinding again = openWeather(main);
        assertEquals(2, again.spinner.getSelectedItemPosition());
        assertEquals(temp, again.temp.getText().toString());
    }

    @Test
    public void horoscopeListsTheSigns() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutMainBinding.bind(main.findViewById(R.id.drawerLayout)).horoscope.performClick();
        LayoutHoroscopeBinding b = LayoutHoroscopeBinding.bind(content(next(main, HoroscopeActivity.class)));
        await(() -> b.recyclerView.getAdapter().getItemCount() == 12);
        assertEquals("Horoskop", b.toolbar.title.getText().toString());
        assertEquals(View.GONE, b.progressBar.getVisibility());
        RvHoroscopeItemBinding first = RvHoroscopeItemBinding.bind(bound(b.recyclerView, 0));
        assertEquals("Ovan", first.name.getText().toString());
        assertTrue(first.horoscopeText.getText().toString().contains("strpljenje se isplati"));
    }

    /** No stand-in answer fails these requests, so the server is down for this test only. */
    @Test
    public void serviceScreensCloseWhenTheServerFails() throws Exception {
        // Read before stopping, so the restarted server answers at the same base URL.
        int port = server.port();
        server.stop();
        try {
            for (Class<? extends Activity> type : List.of(WeatherActivity.class, HoroscopeActivity.class, ExchangeListActivity.class)) {
                Activity screen = Robolectric.buildActivity(type).setup().get();
                // Passes only once the screen has called finish after its failed request.
                await(screen::isFinishing);
            }
        } finally {
            // Runs even if the loop throws, so the server field again holds a running server.
            server = NewsServer.start(port);
        }
    }
}
