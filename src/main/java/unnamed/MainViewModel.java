/*
 * For each event, builds a Bundle with the category and an optional user and logs it through
 * Firebase Analytics on the application context. logEvent makes exactly the same call as
 * trackEvent.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

/** A screen's analytics: each event goes to Firebase Analytics with its category and user. */
public class MainViewModel extends AndroidViewModel {

    public MainViewModel(Application application) {
        super(application);
    }

    public void trackEvent(String event, String category, String user) {
        Bundle params = new Bundle();
        params.putString("category", category);
        // A null user leaves the key out rather than sending an empty value.
        if (user != null) {
            params.putString("user", user);
        }
        FirebaseAnalytics.getInstance(getApplication()).logEvent(event, params);
    }

    public void logEvent(String event, String category, String user) {
        trackEvent(event, category, user);
    }
}
