package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name R8 gave it (one of its parts). */
public final class y90 {

    private y90() {
    }

    // emptyList
    public static <T> List<T> m() {
        return CollectionsKt.emptyList();
    }
}
