/*
 * Checks that opening the horoscope screen from the main drawer logs exactly one screen event
 * under each analytics log tag. count filters the Robolectric log of one tag by exact message
 * text.
 */
package cubes.republika;

import static org.junit.Assert.assertEquals;

import cubes.republika.databinding.LayoutMainBinding;
import cubes.republika.screens.horoscope.HoroscopeActivity;
import cubes.republika.screens.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class AnalyticsTest extends AppTest {
    private static long count(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
    }

    @Test
    public void screenResumeSendsItsEventOnceToFirebaseAndGemiusUnderTheKeyName() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutMainBinding.bind(main.findViewById(R.id.drawerLayout)).horoscope.performClick();
        // Logs from starting the main screen are cleared so that only the horoscope screen's
        // events are counted.
        ShadowLog.reset();
        // next() builds the started activity through setup, which includes its resume, the step
        // that sends the event.
        next(main, HoroscopeActivity.class);
        assertEquals(1, count("FirebaseAnalytics", "republika_android Ostalo=Horoskop"));
        assertEquals(1, count("Gemius", "FULL_PAGEVIEW {Ostalo=Horoskop}"));
    }
}
