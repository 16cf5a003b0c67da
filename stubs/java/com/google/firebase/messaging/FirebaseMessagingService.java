// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging):
// the app's service (declared with the com.google.firebase.MESSAGING_EVENT intent filter) gets
// each push message as a MESSAGING_EVENT intent whose extras are the message, and each new token
// as a NEW_TOKEN intent; they are handed to onMessageReceived / onNewToken on a background thread.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        Bundle extras = intent == null || intent.getExtras() == null ? new Bundle() : intent.getExtras();
        executor.execute(() -> {
            try {
                if (ACTION_MESSAGING_EVENT.equals(action)) {
                    onMessageReceived(new RemoteMessage(extras));
                } else if (ACTION_NEW_TOKEN.equals(action)) {
                    onNewToken(extras.getString("token"));
                }
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
