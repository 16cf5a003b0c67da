/*
 * Wraps one object in a single-element list via ListHelpers.asList.
 */
package unnamed;

import java.util.List;

public abstract class ListUtils2 {
    public static List listOf(Object obj) {
        return ListHelpers.asList(new Object[]{obj});
    }
}
