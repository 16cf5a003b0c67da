package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name R8 gave it (one of its parts). */
public final class ga0 {

    private ga0() {
    }

    // take
    public static <T> List<T> G0(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }
}
