/*
 * Static wrappers that subscribe this device to a Cloud Messaging topic or unsubscribe it. Both
 * calls are asynchronous, and their outcome only reaches the log through the success and failure
 * listeners.
 */
package cubes.republika.common.notifications;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import cubes.republika.common.tools.Tools;

public class NotificationsHelper {

    /**
     * Returns before the subscription finishes, so callers cannot learn whether it succeeded.
     */
    public static void subscribeToTopic(String topic, Context context) {
        FirebaseMessaging.getInstance()
                .subscribeToTopic(topic)
                .addOnSuccessListener(unused -> Tools.log("Subscribed to topic: " + topic + " success"))
                .addOnFailureListener(unused -> Tools.log("Subscribed to topic: " + topic + " failed"));
    }

    public static void unsubscribeFromTopic(String topic, Context context) {
        FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(topic)
                .addOnSuccessListener(unused -> Tools.log("Unsubscribed from topic: " + topic + " success"))
                .addOnFailureListener(unused -> Tools.log("Unsubscribed from topic: " + topic + " failed"));
    }
}
