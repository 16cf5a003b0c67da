/*
 * A five-field record whose fields are public, final and set once in the constructor. Analytics2
 * reads name, source, time and detail from it, but never context.
 */
package unnamed;

import android.content.Context;

import java.util.Date;

/** One analytics event: what happened, where it came from, when, and a detail. */
public class AnalyticsEvent {
    public final Context context;
    public final String name;
    public final String source;
    public final Date time;
    public final String detail;

    public AnalyticsEvent(Context context, String name, String source, Date time, String detail) {
        this.context = context;
        this.name = name;
        this.source = source;
        this.time = time;
        this.detail = detail;
    }
}
