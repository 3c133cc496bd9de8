/*
 * Drives MessageService the way Firebase delivery would: each call builds a new service and starts
 * it with a MESSAGING_EVENT intent whose extras hold the payload. Keys prefixed gcm.notification.
 * form a notification message, and plain title and text keys form a data message. Results are read
 * back through Robolectric's shadow of the one NotificationManager, which keeps what was posted
 * across service instances within a test.
 */
package group.ytos.udsu.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import group.ytos.udsu.MainActivity;
import group.ytos.udsu.R;

/** Push messages delivered to MessageService as the push service would. */
@RunWith(RobolectricTestRunner.class)
public class MessageServiceTest {

    private Application app;
    private NotificationManager manager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The notification permission is granted before any delivery, so posting depends only on
        // the service's own choices.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void notificationMessageShowsOnNewsAndOpensMainAndTheNextReplacesIt() throws Exception {
        deliver("gcm.notification.title", "Новости", "gcm.notification.body", "Первая");
        // onlyNotification insists on exactly one posted notification.
        Notification first = onlyNotification();
        assertShown(first, "Новости", "Первая");

        // Firing the content intent makes Robolectric record the activity it starts, and the next
        // line reads that activity back.
        first.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        deliver("gcm.notification.title", "Новости", "gcm.notification.body", "Вторая");
        // Still exactly one after the second delivery, so the second notification replaced the
        // first rather than adding to it.
        assertShown(onlyNotification(), "Новости", "Вторая");
    }

    @Test
    public void dataMessageShowsUnlessItsTextHasALinkOrIsMissing() {
        deliver("title", "Объявление", "text", "Подробнее на http://example.org");
        // Neither this message (no text) nor the previous one (text with a link) may post
        // anything, which the next line checks once for both.
        deliver("title", "Объявление");
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        deliver("title", "Объявление", "text", "Занятия переносятся");
        assertShown(onlyNotification(), "Объявление", "Занятия переносятся");
    }

    private void deliver(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Arguments are read as key, value pairs. An odd count makes the last key read past the
        // end of the array.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        Intent i = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(bundle);
        // Each call creates a fresh service instance and starts it with flags 0 and start id 1.
        Robolectric.buildService(MessageService.class, i).create().startCommand(0, 1);
    }

    private Notification onlyNotification() {
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    private static void assertShown(Notification n, String title, String text) {
        assertEquals("News", n.getChannelId());
        assertEquals(title, n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, n.extras.getString(Notification.EXTRA_TEXT));
        // The small icon is compared by its resource id, not by its image.
        assertEquals(R.drawable.ic_notification_news, n.getSmallIcon().getResId());
        assertTrue(n.contentIntent != null);
    }
}
