// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging): a push
// message as FCM delivers it in an intent's extras. Keys starting "google." or "gcm." and the
// from / message_type / collapse_key entries are FCM's own; the rest is the message's data.
// A notification message (title or body under gcm.n.title / gcm.n.body) also has a Notification.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RemoteMessage {
    private static final List<String> RESERVED = Arrays.asList("from", "message_type", "collapse_key");
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !RESERVED.contains(key)) {
                data.put(key, (String) value);
            }
        }
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        return bundle.containsKey("gcm.n.title") || bundle.containsKey("gcm.n.body") ? new Notification() : null;
    }

    /**
     * Holds none of the message's notification fields, unlike the SDK's Notification, which gives
     * the title and body through getTitle and getBody.
     */
    public static class Notification {
        Notification() {
        }
    }
}
