/*
 * The class extends ViewModel only to get screen scope. It holds no state, so trackEvent behaves
 * the same from any instance.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.peltador.homeloan.application.MyApplication;

/**
 * Screen-scoped event logger: each event goes to Mixpanel through MyApplication as
 * "event:screen:user", like Analytics2.
 */
public final class Analytics extends ViewModel {

    public void trackEvent(String event, String screen, String userId) {
        AppLogger.log("Analytics", event + " " + screen + " " + userId);
        MyApplication application = MyApplication.getInstance();
        // When getInstance returns null, the event is logged locally and not sent.
        if (application != null) {
            application.trackMixpanel(event + ":" + screen + ":" + userId);
        }
    }
}
