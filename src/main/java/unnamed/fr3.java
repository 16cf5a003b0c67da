package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Shortened name of com.google.android.gms.common.api.PendingResult, wrapping the pending result of
 * a location settings check: e = setResultCallback. The callback gets the LocationSettingsResult
 * as an if4.
 */
public final class fr3 {
    private final PendingResult<LocationSettingsResult> pendingResult;

    public fr3(PendingResult<LocationSettingsResult> pendingResult) {
        this.pendingResult = pendingResult;
    }

    /** setResultCallback(callback) */
    public void e(jf4 callback) {
        pendingResult.setResultCallback(result -> callback.a(new SettingsResult(result)));
    }

    private static final class SettingsResult extends LocationSettingsResult implements if4 {
        SettingsResult(LocationSettingsResult result) {
            super(result.getStatus());
        }
    }
}
