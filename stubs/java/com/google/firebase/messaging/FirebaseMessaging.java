// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, which
// needs Play services and does not load under Robolectric). The registration token is made on the
// device the first time it is asked for (random, URL-safe) and kept in the app's preferences
// until the app's data is cleared; a new token also goes to the app's messaging service
// (onNewToken), as FCM does.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.List;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** The real SDK takes the app from FirebaseInitProvider; here it is the running Application. */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(ActivityThread.currentApplication());
        }
        return instance;
    }

    public Task<String> getToken() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            byte[] bytes = new byte[105];
            new SecureRandom().nextBytes(bytes);
            token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            prefs.edit().putString("token", token).apply();
            List<ResolveInfo> services = context.getPackageManager().queryIntentServices(
                    new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName()), 0);
            if (!services.isEmpty()) {
                context.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                        .setClassName(context, services.get(0).serviceInfo.name).putExtra("token", token));
            }
        }
        // The task is already complete when returned, though its listeners still run on a later
        // main-loop turn, unlike the SDK, whose task completes only after a network round trip.
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(token);
        return source.getTask();
    }
}
