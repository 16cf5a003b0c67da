/*
 * Delivers one LocationResult to a listener through a registry notifier; completion needs no
 * action.
 */
package unnamed;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements ListenerRegistry.Notifier {

    public final LocationResult result;

    /**
     * The source argument is not kept.
     */
    public LocationResultNotifier(LocationUpdateSource source, LocationResult result) {
        this.result = result;
    }

    @Override
    public final void notifyComplete() {
    }

    @Override
    public final void notifyListener(Object locationListener) {
        ((LocationCallback) locationListener).onLocationResult(this.result);
    }
}
