// Stand-in for com.facebook.appevents.AppEventsLogger (Facebook SDK core): app events for Facebook
// analytics. Event names are checked against the SDK's rule (1 to 40 letters, digits, '_', '-' or
// spaces, not starting with '-' or a space); a valid event is written to the log under the tag
// AppEvents, an invalid one is dropped with an error, as the SDK does. Nothing is sent.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

import java.util.regex.Pattern;

public class AppEventsLogger {
    public static final Companion Companion = new Companion();
    private static final Pattern VALID_NAME = Pattern.compile("[0-9a-zA-Z_][0-9a-zA-Z _-]{0,39}");

    private final String packageName;

    private AppEventsLogger(Context context) {
        this.packageName = context.getPackageName();
    }

    public void logEvent(String eventName) {
        if (eventName == null || !VALID_NAME.matcher(eventName).matches()) {
            Log.e("AppEvents", "Invalid app event name, event dropped: " + eventName);
            return;
        }
        Log.i("AppEvents", "Logged event for " + packageName + ": " + eventName);
    }

    public static final class Companion {
        private Companion() {
        }

        public AppEventsLogger newLogger(Context context) {
            return new AppEventsLogger(context);
        }
    }
}
