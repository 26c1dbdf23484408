package cubes.republika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import cubes.republika.databinding.ActivitySettingsBinding;
import cubes.republika.screens.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Settings: the toggle mirrors the system state, sends the user to the system screen, and on resume the topic subscription follows. */
public class SettingsTest extends AppTest {

    /** What the last subscription check decided (NotificationsHelperMain.checkNotifications logs it). */
    private static String lastSubscription() {
        String last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NewsApp"))
            if (item.msg.startsWith("notificationsEnabled: ")) last = item.msg;
        return last;
    }

    private static void setChannel(NotificationManager manager, int importance) {
        NotificationChannel channel = manager.getNotificationChannel("channel_id_2");
        channel.setImportance(importance);
        manager.createNotificationChannel(channel);
    }

    @Test
    public void toggleMirrorsStateOpensSystemSettingsAndSubscriptionFollowsOnResume() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        ActivitySettingsBinding b = ActivitySettingsBinding.bind(content(settings));
        assertEquals("Podešavanja", b.toolbar.title.getText().toString());
        assertTrue(b.toggleNotification.isChecked());
        assertEquals("notificationsEnabled: true", lastSubscription());

        // Off in the system while away: on return the toggle follows and the topic is left.
        shadowOf(manager).setNotificationsEnabled(false);
        controller.pause().resume();
        assertFalse(b.toggleNotification.isChecked());
        assertEquals("notificationsEnabled: false", lastSubscription());

        // Switching on with app notifications off opens the app's notification settings.
        b.toggleNotification.performClick();
        Intent app = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, app.getAction());
        assertEquals(settings.getPackageName(), app.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // App notifications on but the channel off: switching on opens the channel's settings.
        shadowOf(manager).setNotificationsEnabled(true);
        setChannel(manager, NotificationManager.IMPORTANCE_NONE);
        controller.pause().resume();
        assertFalse(b.toggleNotification.isChecked());
        b.toggleNotification.performClick();
        Intent channel = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, channel.getAction());
        assertEquals("channel_id_2", channel.getStringExtra(Settings.EXTRA_CHANNEL_ID));

        // The user turns the channel on there: on return the toggle stays on and the topic is joined.
        setChannel(manager, NotificationManager.IMPORTANCE_HIGH);
        controller.pause().resume();
        assertTrue(b.toggleNotification.isChecked());
        assertEquals("notificationsEnabled: true", lastSubscription());
    }
}
