package unnamed;

/**
 * Shortened name of com.google.android.gms.common.api.ResultCallback: a = onResult.
 */
public interface jf4 {
    void a(if4 result);
}
