/*
 * A static-only class whose private constructor blocks instances. Every public entry point ends in
 * track.
 */
package unnamed;

import com.peltador.homeloan.application.MyApplication;

/**
 * The app's event log: each event goes to Mixpanel through MyApplication as
 * "name:source:detail".
 */
public final class Analytics2 {
    public static final String EVENT_TYPE = "lead";
    /**
     * Mutable shared statics, all starting empty. track never reads them, so setting them changes
     * nothing that is sent.
     */
    public static String source = "";
    public static String eventSource = "";
    public static String currentScreen = "";
    public static String sessionData = "";

    private Analytics2() {
    }

    public static void track(AnalyticsEvent event) {
        AppLogger.log("Analytics", event.name + " " + event.source + " " + event.time + " " + event.detail);
        MyApplication application = MyApplication.getInstance();
        if (application != null) {
            // The event's time appears only in the local log line above. The sent string has no
            // time in it.
            application.trackMixpanel(event.name + ":" + event.source + ":" + event.detail);
        }
    }

    /**
     * logEvent and logClickEvent both forward unchanged to track, so their events look the same
     * once sent.
     */
    public static void logEvent(AnalyticsEvent event) {
        track(event);
    }

    public static void logClickEvent(AnalyticsEvent event) {
        track(event);
    }
}
