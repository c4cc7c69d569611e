/*
 * Robolectric tests hand the game's messaging service a messaging-event intent and check the
 * notification it posts. The title and body come from the gcm.notification extras, and the content
 * intent opens the splash. deliver starts the service and polls the notification manager's shadow
 * with real sleeps for up to ten seconds. The second test shows that a message carrying only data
 * extras still posts a notification that opens the splash.
 */
package com.evlelor.machinggame.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.evlelor.machinggame.Activity.SplashActivity;
import com.evlelor.machinggame.utility.MyFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Job: a push message becomes a notification that opens the splash. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /** Hands the message to the service and waits for the notification it posts. */
    private static Notification deliver(Application app, Intent message) throws InterruptedException {
        // Starts the service with flags 0 and start id 1, the intent carrying the message.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);

        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        long end = System.currentTimeMillis() + 10000;
        // The loop sleeps in real time and does not idle the looper; it fails with "timed out"
        // after ten seconds.
        while (notifications.size() == 0) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        // Only the first notification is read, since each test delivers a single message.
        return notifications.getNotification(0);
    }

    @Test
    public void messagePostsNotificationOpeningSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The intent takes the shape the messaging library receives: the messaging-event action, a
        // sender under "from", and title and body under the gcm.notification keys.
        Intent message = new Intent(app, MyFirebaseMessagingService.class)
                .setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "stand-in")
                .putExtra("gcm.notification.title", "New pictures")
                .putExtra("gcm.notification.body", "Come and play");

        Notification notification = deliver(app, message);
        assertEquals("New pictures", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come and play", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent returns the intent wrapped in the PendingIntent, so its target can be
        // read without firing it.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessageStillPostsTheNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This message has no gcm.notification keys, only one data pair.
        Intent message = new Intent(app, MyFirebaseMessagingService.class)
                .setAction(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "stand-in")
                .putExtra("level", "5");

        Intent opens = shadowOf(deliver(app, message).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }
}
