/*
 * Gets the FirebaseAnalytics instance for the application and discards it, so the instance exists
 * before any screen logs an event.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.peltador.homeloan.application.MyApplication;

/** Starts the analytics SDK that the screens log their events to. */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void initialize(MyApplication application) {
        FirebaseAnalytics.getInstance(application);
    }
}
