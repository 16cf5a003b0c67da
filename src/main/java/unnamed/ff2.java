package unnamed;

import kotlin.LazyThreadSafetyMode;

/** kotlin.LazyThreadSafetyMode under the name R8 gave it: the mode its callers name. */
public final class ff2 {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private ff2() {
    }
}
