package unnamed;

import kotlin.ranges.IntRange;

/** kotlin.ranges.IntRange under the name R8 gave it. */
public final class l72 {
    private final IntRange range;

    public l72(int start, int endInclusive) {
        range = new IntRange(start, endInclusive);
    }

    // contains
    public boolean q(int value) {
        return range.contains(value);
    }
}
