package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Shortened name of com.google.android.gms.common.ConnectionResult: what ou1's connection-failed
 * listener receives. It wraps the Play services result.
 */
public final class pg0 {
    public final ConnectionResult result;

    pg0(ConnectionResult result) {
        this.result = result;
    }
}
