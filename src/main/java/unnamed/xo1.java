package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the name R8 gave it (invoke()). */
public interface xo1<R> extends Function0<R> {
}
