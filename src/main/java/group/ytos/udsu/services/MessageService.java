/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a single local notification
 * that opens MainActivity. onMessageReceived caches the NotificationManager in a field and
 * registers the channel on Android O and later, then passes title and body to NotificationShow,
 * which reads that field on those versions, so NotificationShow must run only after
 * onMessageReceived has set it. Notification payloads are shown as sent; a data payload is shown
 * only when its text is present and does not contain "http".
 */
package group.ytos.udsu.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import group.ytos.udsu.MainActivity;
import group.ytos.udsu.R;

import java.util.Map;

public class MessageService extends FirebaseMessagingService {

    /**
     * The channel registered in onMessageReceived and the builder in NotificationShow share this
     * ID, and they must match, or Android O and later will not post the notification.
     */
    private static final String CHANNEL_ID = "News";
    /**
     * A fixed ID, together with cancelAll before posting, keeps at most one of this app's
     * notifications visible, and each new message replaces the last.
     */
    private static final int NOTIFICATION_ID = 434;
    private NotificationManager notificationManager;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Runs on every message, and creating a channel with an existing ID leaves its importance
        // and light settings as first registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.name_notification),
                    NotificationManager.IMPORTANCE_HIGH
            );

            notificationChannel.setDescription(getString(R.string.description_notification));
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(false);

            // Регистрация канала уведомлений
            notificationManager.createNotificationChannel(notificationChannel);
        }

        if (remoteMessage.getNotification() != null) {
            String message = remoteMessage.getNotification().getBody();

            String title = remoteMessage.getNotification().getTitle();

            // Вывод уведомления
            NotificationShow(title, message);
        } else {
            Map<String, String> data = remoteMessage.getData();
            String title = data.get("title");
            String text = data.get("text");

            // Null text, or any text containing "http", is dropped silently, while a null title is
            // still passed through.
            if (text != null && !text.contains("http")) {
                // Вывод уведомления
                NotificationShow(title, text);
            }
        }
    }

    private void NotificationShow(String title, String text) {
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0 for this
        // intent, and apps targeting Android 12 or later must pass FLAG_IMMUTABLE or FLAG_MUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_news)
                .setContentTitle(title)
                .setContentText(text)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = notificationBuilder.build();
            notification.defaults = NotificationCompat.DEFAULT_ALL;

            notificationManager.cancelAll();
            notificationManager.notify(NOTIFICATION_ID, notification);
        } else {
            NotificationManagerCompat notificationManagerCompat =
                    NotificationManagerCompat.from(this);

            notificationManagerCompat.cancelAll();

            // This branch runs only before Android O, and POST_NOTIFICATIONS exists from Android 13
            // on, so posting here needs no permission.
            notificationManagerCompat.notify(NOTIFICATION_ID,
                    notificationBuilder.build());
        }
    }
}
