package unnamed;

import com.google.android.gms.common.api.Result;

/**
 * Shortened name of com.google.android.gms.common.api.Result. What jf4 receives from fr3 is also
 * the Play services result itself (a LocationSettingsResult), so callers can cast it to that.
 */
public interface if4 extends Result {
}
