// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, which needs
// Play services and does not load under Robolectric). Events are checked against Analytics' name
// rules (1 to 40 letters, digits or underscores, starting with a letter, no firebase_ / google_ /
// ga_ prefix); a valid one is written to the log under the tag FA, an invalid one is dropped with
// an error, as the SDK does.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.regex.Pattern;

public final class FirebaseAnalytics {
    private static final Pattern VALID_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,39}");
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (name == null || !VALID_NAME.matcher(name).matches()
                || name.startsWith("firebase_") || name.startsWith("google_") || name.startsWith("ga_")) {
            Log.e("FA", "Invalid event name, event dropped: " + name);
            return;
        }
        StringBuilder text = new StringBuilder("Logging event: origin=app,name=").append(name).append(",params=Bundle[{");
        // Parameters are logged as given, without the name and length checks the SDK applies to
        // them.
        if (params != null) {
            String sep = "";
            for (String key : params.keySet()) {
                text.append(sep).append(key).append('=').append(params.get(key));
                sep = ", ";
            }
        }
        Log.i("FA", text.append("}]").toString());
    }
}
