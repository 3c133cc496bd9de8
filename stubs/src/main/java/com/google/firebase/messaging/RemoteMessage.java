// Stand-in for com.google.firebase:firebase-messaging (not served here): own code written from this app's callers.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A push message, read from the Bundle it arrives as: the notification part from the keys
 * "gcm.notification.title" and "gcm.notification.body", the data part from every other String
 * entry whose key is not reserved (keys starting "google." or "gcm.", and "from",
 * "collapse_key", "message_type").
 */
public class RemoteMessage {

    private static final String KEY_TITLE = "gcm.notification.title";
    private static final String KEY_BODY = "gcm.notification.body";

    private final Bundle bundle;

    public RemoteMessage(@NonNull Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** The notification part, or null for a message with data only. */
    @Nullable
    public Notification getNotification() {
        String title = bundle.getString(KEY_TITLE);
        String body = bundle.getString(KEY_BODY);
        return title == null && body == null ? null : new Notification(title, body);
    }

    @NonNull
    public Map<String, String> getData() {
        Map<String, String> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !isReserved(key)) {
                map.put(key, (String) value);
            }
        }
        return Collections.unmodifiableMap(map);
    }

    private static boolean isReserved(String key) {
        return key.startsWith("google.") || key.startsWith("gcm.")
                || key.equals("from") || key.equals("collapse_key") || key.equals("message_type");
    }

    public static class Notification {
        private final String title;
        private final String body;

        private Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }
}
