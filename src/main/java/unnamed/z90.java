package unnamed;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (its Iterables part) under the name R8 gave it. */
public final class z90 {

    private z90() {
    }

    // collectionSizeOrDefault
    public static int w(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
