package unnamed;

import kotlin.Lazy;

/** kotlin.Lazy under the name R8 gave it. */
public final class re2 {
    private final Lazy<?> lazy;

    re2(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
