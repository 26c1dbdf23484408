package cubes.republika;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

/**
 * Base of the job tests: the stand-in news server on a free loopback port, NewsApplication pointed
 * at it, Firebase started as the host's FirebaseInitProvider would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static NewsServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) server = NewsServer.start(0);
        System.setProperty("news.base.url", server.baseUrl());
    }

    @Before
    public void startProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class, "cubes.republika.com.squareup.picasso");
        Application app = RuntimeEnvironment.getApplication();
        if (!FirebaseApp.getApps(app).isEmpty()) return;
        // As the host's settings would: Firebase sends nothing off this machine.
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) info.metaData = new Bundle();
        for (String key : new String[]{"firebase_crashlytics_collection_enabled", "firebase_sessions_enabled", "firebase_messaging_auto_init_enabled"})
            info.metaData.putBoolean(key, false);
        FirebaseApp.initializeApp(app);
    }

    /** Runs the main looper until the condition holds, as server answers arrive. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** The activity's own layout root, for its binding. */
    public static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Starts the activity that the given one asked for, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
