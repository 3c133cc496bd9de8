// Stand-in for com.google.firebase:firebase-messaging (not served here): own code written from this app's callers.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.NonNull;

/**
 * Base of the app's push service. The push service delivers a message by starting the app's
 * service with an Intent of action {@link #ACTION_MESSAGING_EVENT} whose extras are the message
 * (see {@link RemoteMessage#RemoteMessage(Bundle)}); each one is handed to onMessageReceived.
 */
public class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
