package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** kotlin.comparisons.ComparisonsKt under the name R8 gave it. */
public final class kb0 {

    private kb0() {
    }

    // compareValues: null-safe compareTo
    public static <T extends Comparable<?>> int d(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
