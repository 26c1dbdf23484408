/*
 * Starts the splash screen with a launcher intent and lets the main looper run once. It then
 * checks that the splash started the main screen and that the bottom navigation opens with home
 * selected.
 */
package cubes.republika;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cubes.republika.databinding.LayoutMainBinding;
import cubes.republika.screens.main.MainActivity;
import cubes.republika.screens.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTest {
    @Test
    public void launcherGoesThroughConsentToMainWithHomeSelected() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        await(() -> true);
        MainActivity main = next(splash, MainActivity.class);
        LayoutMainBinding b = LayoutMainBinding.bind(main.findViewById(R.id.drawerLayout));
        assertEquals(R.id.home, b.bottomNavigation.getSelectedItemId());
    }
}
