/*
 * Static handles on two Kotlin lazy modes: SYNCHRONIZED locks so the initializer runs once, and
 * NONE skips locking.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

/** kotlin.LazyThreadSafetyMode under the name the decompiler gave it: the modes its callers name. */
public final class LazyMode {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private LazyMode() {
    }
}
