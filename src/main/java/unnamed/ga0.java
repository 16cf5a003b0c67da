package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt under the name R8 gave it (one of its parts). */
public final class ga0 {

    private ga0() {
    }

    // take
    public static <T> List<T> G0(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    // sortedWith
    public static <T> List<T> F0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // joinToString$default: each set bit of mask takes that argument's default
    // (separator, prefix, postfix, limit, truncated, transform)
    public static <T> String r0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int mask, Object marker) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }
}
