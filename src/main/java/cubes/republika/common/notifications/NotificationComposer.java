/*
 * Turns a push data map into a posted notification. notificationReceived reads the payload fields
 * and builds a PendingIntent that reopens the app at SplashActivity. It picks a notification id,
 * then chooses between a big-picture notification, when an image URL downloads, and a big-text
 * one. Both builders use NotificationsHelperMain.CHANNEL_ID, so that channel should already exist
 * when a notification is posted.
 */
package cubes.republika.common.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.squareup.picasso.Picasso;

import cubes.republika.R;
import cubes.republika.common.CrashLogger;
import cubes.republika.common.tools.Tools;
import cubes.republika.screens.splash.SplashActivity;

import java.util.Map;
import java.util.Random;

public class NotificationComposer {

    private final Context mContext;
    private final NotificationManagerCompat mNotificationManagerCompat;

    public NotificationComposer(Context context) {
        mContext = context;
        mNotificationManagerCompat = NotificationManagerCompat.from(context);
    }

    /**
     * Each field is looked up by key, and a key missing from the payload gives null, which the
     * builders receive as is.
     */
    public void notificationReceived(Map<String, String> data) {
        Tools.log("notificationReceived: " + data);
        String title = data.get("title");
        String message = data.get("body");
        String image = data.get("image");
        String url = data.get("url");
        String newsId = data.get("newsId");

        PendingIntent pendingIntent = getPendingIntent(url, newsId);

        // Id for notification to replace current
        // NewId for new notification
        int id = new Random().nextInt();
        // A numeric newsId replaces the random id, so a second push for the same story replaces
        // the first notification. For example, "123" gives id 123, while null or "abc" throws
        // NumberFormatException, which is recorded, and the random id is kept.
        try {
            id = Integer.parseInt(newsId);
        } catch (Exception e) {
            CrashLogger.recordException(e);
            Tools.log(e.getMessage());
        }

        // The image is loaded with Picasso's blocking get(), which must not run on the main
        // thread. Any load failure falls back to the text-only notification, so the message is
        // still shown.
        if (image != null && !image.isEmpty()) {
            try {
                Bitmap bitmap = Picasso.get()
                        .load(image)
                        .get();

                showNotificationWithImage(title, message, bitmap, pendingIntent, id);
            } catch (Exception e) {
                e.printStackTrace();
                showNotification(title, message, pendingIntent, id);
            }
        } else {
            showNotification(title, message, pendingIntent, id);
        }
    }

    /**
     * The extras carry url and newsId so that SplashActivity can tell it was opened from a
     * notification and which story to show.
     */
    private PendingIntent getPendingIntent(String url, String newsId) {
        Intent intent = new Intent(mContext, SplashActivity.class);
        intent.putExtra("from_notification", true);
        intent.putExtra("url", url);
        intent.putExtra("newsId", newsId);

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching existing intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        // Open new instance of app
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Intent matching ignores extras, so a fixed request code would let each new notification
        // overwrite the url and newsId of earlier ones. The random request code keeps them apart.
        return PendingIntent.getActivity(mContext, new Random().nextInt(), intent, flags);
    }

    /**
     * Shows the downloaded bitmap expanded and repeats the description as summary text, with the
     * primary color as accent.
     */
    private void showNotificationWithImage(String title, String description, Bitmap image, PendingIntent pendingIntent, int id) {
        Notification notification = new NotificationCompat.Builder(mContext, NotificationsHelperMain.CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(mContext.getResources().getColor(R.color.colorPrimary))
                .setContentTitle(title)
                .setContentText(description)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .setBigContentTitle(title)
                        .bigPicture(image)
                        .setSummaryText(description)
                )
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();

        // notify throws SecurityException when the notification permission is not granted. It is
        // recorded instead of crashing the message handler.
        try {
            mNotificationManagerCompat.notify(id, notification);
        } catch (SecurityException e) {
            CrashLogger.recordException(e);
        }
    }

    /**
     * Text-only variant: BigTextStyle lets a long body expand instead of being cut to one line.
     */
    private void showNotification(String title, String description, PendingIntent pendingIntent, int id) {
        Notification notification = new NotificationCompat.Builder(mContext, NotificationsHelperMain.CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(description)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .setBigContentTitle(title)
                        .bigText(description))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        try {
            mNotificationManagerCompat.notify(id, notification);
        } catch (SecurityException e) {
            CrashLogger.recordException(e);
        }
    }
}
