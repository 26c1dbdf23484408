/*
 * Checks the main screen's external links and the splash screen's manifest flag. view() reads the
 * next started intent, asserts it is an https ACTION_VIEW and returns its Uri. The link test
 * checks each bottom link item and the toolbar's Instagram button this way. It also checks that
 * home stays the selected navigation item.
 */
package cubes.republika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import cubes.republika.databinding.LayoutMainBinding;
import cubes.republika.screens.main.MainActivity;
import cubes.republika.screens.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainTest extends AppTest {

    @Test
    public void bottomLinkItemsAndToolbarInstagramOpenTheirUrlAndLeaveHomeSelected() {
        MainActivity main = HomeTest.startMain();
        LayoutMainBinding b = LayoutMainBinding.bind(main.findViewById(R.id.drawerLayout));
        shadowOf(main).clearNextStartedActivities();
        int[] items = {R.id.sport, R.id.srecna, R.id.video};
        // Each address fragment must appear in the URL opened by the item at the same index.
        String[] parts = {"//sportissimo.", "//srecna.", "/videos"};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            String url = view(main).toString();
            assertTrue(url, url.contains(parts[i]));
            assertEquals(R.id.home, b.bottomNavigation.getSelectedItemId());
            // The tapped link item must not itself end up checked.
            assertFalse(b.bottomNavigation.getMenu().findItem(items[i]).isChecked());
        }
        b.instagram.performClick();
        assertTrue(view(main).getHost().contains("instagram"));
    }

    static Uri view(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https", intent.getData().getScheme());
        return intent.getData();
    }

    @Test
    public void splashLeavesNoHistorySoBackFromMainDoesNotReturnToIt() throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), SplashActivity.class), 0);
        // FLAG_NO_HISTORY set in the manifest drops the splash from the back stack once another
        // screen replaces it.
        assertTrue((info.flags & ActivityInfo.FLAG_NO_HISTORY) != 0);
    }
}
