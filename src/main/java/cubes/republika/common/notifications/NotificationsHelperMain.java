/*
 * Owns the app's notification channel and keeps the device's topic subscription in line with
 * whether notifications can be shown. createNotificationChannel registers the channel.
 * areNotificationsEnabled and channelEnabledInSettings read the user's settings, and
 * checkNotifications combines them to subscribe to or unsubscribe from the general topic. The
 * messaging service applies the same two checks before displaying a push.
 */
package cubes.republika.common.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import cubes.republika.common.tools.Tools;

public class NotificationsHelperMain {

    /**
     * NotificationComposer posts under this id. A different id would be a separate channel with
     * its own user settings.
     */
    public static final String CHANNEL_ID = "channel_id_2";

    private final NotificationManagerCompat mNotificationsManager;
    private final Context mContext;

    public NotificationsHelperMain(Context context) {
        mNotificationsManager = NotificationManagerCompat.from(context);
        mContext = context;
    }

    /**
     * Expects the channel to exist already, since channelEnabledInSettings uses the channel it
     * looks up directly.
     */
    public void checkNotifications() {
        boolean areNotificationsEnabled = areNotificationsEnabled();
        boolean channelEnabled = channelEnabledInSettings();
        Tools.log("areNotificationsEnabled: " + areNotificationsEnabled + ", channelEnabled: " + channelEnabled);

        // For example, permission granted but the channel switched off gives false, so the device
        // leaves the general topic and stops receiving its pushes.
        boolean notificationsEnabled = areNotificationsEnabled && channelEnabled;

        Tools.log("notificationsEnabled: " + notificationsEnabled);

        if (notificationsEnabled) {
            notificationsOn();
        } else {
            notificationsOff();
        }
    }

    public boolean areNotificationsEnabled() {
        return mNotificationsManager.areNotificationsEnabled();
    }

    private void subscribeToTopic(String topic) {
        NotificationsHelper.subscribeToTopic(topic, mContext);
    }

    private void unsubscribeFromTopic(String topic) {
        NotificationsHelper.unsubscribeFromTopic(topic, mContext);
    }

    private void notificationsOn() {
        subscribeToTopic(Topic.general);
    }

    private void notificationsOff() {
        unsubscribeFromTopic(Topic.general);
    }

    public boolean channelEnabledInSettings() {
        NotificationChannel channel = mNotificationsManager
                .getNotificationChannel(CHANNEL_ID);
        channel.getName();
        int importance = channel.getImportance();
        // IMPORTANCE_NONE is what a channel reports once the user turns it off. Any other level
        // counts as enabled.
        return importance != NotificationManagerCompat.IMPORTANCE_NONE;
    }

    /**
     * Re-creating a channel with an existing id keeps the importance the user chose, so this call
     * can safely run on every start.
     */
    public void createNotificationChannel() {
        String name = "Notifikacije";

        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);

        mNotificationsManager.createNotificationChannel(channel);
    }

    public static class Topic {
        public static final String general = "general_android";
        public static final String test = "android_test_high";
    }
}
