/*
 * Receives Firebase Cloud Messaging callbacks. New registration tokens are only logged. For each
 * incoming message it logs the sender, id and data payload, then passes the payload to
 * NotificationComposer. It does so only when the NotificationsHelperMain from the application's
 * composition root reports both app notifications and the app channel as enabled.
 */
package cubes.republika.common.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import cubes.republika.common.NewsApplication;
import cubes.republika.common.tools.Tools;

import java.util.Map;

public class NewsNotificationsMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Tools.log("onNewToken: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        String from = remoteMessage.getFrom();
        Tools.log("From: " + from);
        String id = remoteMessage.getMessageId();
        Tools.log("MessageId: " + id);

        Map<String, String> data = remoteMessage.getData();
        Tools.log("Data: " + data);

        // The cast means the running Application must be NewsApplication, which supplies the
        // shared helper.
        NotificationsHelperMain notificationsHelper = ((NewsApplication) getApplication())
                .getCompositionRoot().getNotificationsHelper();
        // If either check fails, the message is dropped and only a log line records it.
        if (notificationsHelper.areNotificationsEnabled() && notificationsHelper.channelEnabledInSettings()) {
            new NotificationComposer(this)
                    .notificationReceived(data);
        } else {
            Tools.log("notifications disabled");
        }
    }
}
