/*
 * Covers push notifications and the runtime permission for them. push hands a RemoteMessage
 * straight to NewsNotificationsMessagingService.onMessageReceived, and tests then read what the
 * NotificationManager shadow holds. One test follows the notification's tap through SplashActivity
 * into MainActivity, another waits for a bad news id to reach Crashlytics's event files. The
 * permission tests check how MainActivity asks for POST_NOTIFICATIONS with and without a
 * rationale, reading the NewsApp log for the line written once notifications are found enabled.
 */
package cubes.republika;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;

import cubes.republika.common.notifications.NewsNotificationsMessagingService;
import cubes.republika.common.notifications.NotificationsPermissionDialogFragment;
import cubes.republika.screens.main.MainActivity;
import cubes.republika.screens.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

public class NotificationsTest extends AppTest {
    /**
     * Field initializers run for each test instance, so every test reads the application and
     * manager of its own run.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * A push as FCM delivers it. Picasso's blocking get() refuses the main thread (and the image's
     * port is closed), so the composer falls back to the notification without picture: no network wait.
     */
    private void push(String newsId) {
        // The data keys are the ones the service reads: title, body, newsId, image and url.
        RemoteMessage.Builder message = new RemoteMessage.Builder("x@fcm.googleapis.com").setMessageId("m1")
                .addData("title", "Naslov").addData("body", "Tekst vesti").addData("newsId", newsId)
                .addData("image", "http://127.0.0.1:9/img/vest1.jpg").addData("url", "https://www.portal.example/vest/1");
        // setupService creates the service and runs onCreate, so onMessageReceived is called on a
        // ready instance without going through FCM.
        Robolectric.setupService(NewsNotificationsMessagingService.class).onMessageReceived(message.build());
    }

    private static boolean logged(String message) {
        // Matches the whole message, not a prefix.
        return ShadowLog.getLogsForTag("NewsApp").stream().anyMatch(l -> l.msg.equals(message));
    }

    @Test
    public void pushPostsNotificationWhoseTapOpensTheUrlThroughSplashAndMain() {
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS);
        push("7");
        // The notification is looked up by 7, the newsId sent in the push.
        Notification n = shadowOf(manager).getNotification(7);
        assertEquals("channel_id_2", n.getChannelId());
        assertEquals("Naslov", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tekst vesti", n.extras.getString(Notification.EXTRA_TEXT));

        // getSavedIntent returns the intent inside the PendingIntent, used here to start
        // SplashActivity the way a tap would.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        await(() -> true);
        // Splash passes on to MainActivity, which opens the pushed url in a VIEW intent.
        MainActivity main = next(splash, MainActivity.class);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.portal.example/vest/1", view.getDataString());
    }

    @Test
    public void pushWithNotificationsOffPostsNothing() {
        // With notifications disabled in the manager, the same push posts nothing.
        shadowOf(manager).setNotificationsEnabled(false);
        push("7");
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    /** Crash logging: a push with a non-numeric id records the parse failure in Crashlytics and still posts. */
    @Test
    public void badNewsIdIsRecordedInCrashlyticsAndTheNotificationStillShows() {
        push("abc");
        // The notification is posted even though the id cannot be parsed.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // Crashlytics writes where the FirebaseApp's context points: the first test's app in this JVM.
        Path dir = FirebaseApp.getInstance().getApplicationContext().getFilesDir().toPath().resolve(".crashlytics.v3");
        // Event files are written in the background, so the test polls until one mentions
        // NumberFormatException; any read error, including the directory not existing yet, counts
        // as not found.
        await(() -> {
            try (Stream<Path> files = Files.walk(dir)) {
                return files.filter(f -> f.getFileName().toString().startsWith("event")).anyMatch(f -> {
                    try { return Files.readString(f).contains("NumberFormatException"); }
                    catch (Exception e) { return false; }
                });
            } catch (Exception e) { return false; }
        });
    }

    @Test
    public void grantedPermissionChecksTheTopicSubscription() {
        MainActivity main = HomeTest.startMain();
        // No permission request is made, yet the enabled line is logged.
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertTrue(logged("notificationsEnabled: true"));
    }

    @Test
    public void rationaleShowsDialogWhoseOkAsksAndTheAnswerChecksNotifications() {
        // Setting the rationale flag makes MainActivity show its dialog instead of asking straight
        // away.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(main).getLastRequestedPermission());
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(NotificationsPermissionDialogFragment.TAG);
        // Only the dialog's OK button starts the request.
        dialog.requireView().findViewById(R.id.buttonOk).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{POST_NOTIFICATIONS}, request.requestedPermissions);

        shadowOf(app).grantPermissions(POST_NOTIFICATIONS);
        // Robolectric does not answer the request by itself, so the grant is set and the result
        // delivered by hand, as the system would.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(logged("notificationsEnabled: true"));
    }

    @Test
    public void withoutRationaleThePermissionIsRequested() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without the rationale flag, no dialog is added and the permission is asked for at once.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(NotificationsPermissionDialogFragment.TAG));
        assertArrayEquals(new String[]{POST_NOTIFICATIONS}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }
}
