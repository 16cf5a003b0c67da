package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** kotlin.LazyKt under the name R8 gave it. */
public final class ye2 {

    private ye2() {
    }

    // lazy(mode, initializer)
    public static re2 b(LazyThreadSafetyMode mode, xo1<?> initializer) {
        return new re2(LazyKt.lazy(mode, initializer));
    }
}
