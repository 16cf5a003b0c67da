/*
 * Lets Java code build a Kotlin Lazy whose initializer runs on first access, guarded by the chosen
 * thread-safety mode.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt under the name the decompiler gave it. */
public final class LazyInit {

    private LazyInit() {
    }

    public static <T> kotlin.Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
