package unnamed;

import java.util.List;

public abstract class ListUtils {

    /**
     * Returns a list holding only the given element.
     *
     * @param obj the sole element of the returned list.
     */
    public static List singletonList(Object obj) {
        // Builds a new one-element array on each call.
        return ArrayUtils.asList(new Object[]{obj});
    }

}
