/*
 * Gives adapters one call for a holder type they cannot bind; it always throws
 * IllegalStateException carrying the holder's runtime class name.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The end of an adapter's onBindViewHolder for a holder type it has no binding for. */
public final class HolderFallback {

    private HolderFallback() {
    }

    public static void handle(RecyclerView.ViewHolder holder) {
        throw new IllegalStateException("No binding for " + holder.getClass().getName());
    }
}
