package unnamed;

import android.content.Context;

/**
 * Mixpanel's MixpanelAPI as the app calls it, with the members still under their shortened
 * names, each handing on to com.mixpanel.android.mpmetrics.MixpanelAPI.
 */
public final class MixpanelAPI {
    private final com.mixpanel.android.mpmetrics.MixpanelAPI mixpanel;

    private MixpanelAPI(com.mixpanel.android.mpmetrics.MixpanelAPI mixpanel) {
        this.mixpanel = mixpanel;
    }

    /** Null where Mixpanel's own getInstance is null (no token, or no INTERNET permission). */
    public static MixpanelAPI getInstance(Context context, String token, boolean trackAutomaticEvents) {
        com.mixpanel.android.mpmetrics.MixpanelAPI mixpanel = com.mixpanel.android.mpmetrics.MixpanelAPI.getInstance(context, token, trackAutomaticEvents);
        return mixpanel == null ? null : new MixpanelAPI(mixpanel);
    }

    /** track(eventName) */
    public void J(String eventName) {
        mixpanel.track(eventName);
    }

    /** track(eventName), as called for gamification events */
    public void I(String eventName) {
        mixpanel.track(eventName);
    }

    /** identify(distinctId) */
    public void w(String distinctId) {
        mixpanel.identify(distinctId);
    }
}
