/*
 * Shows a list of LocationPropertyItem in a RecyclerView, one simple_list_item_1 row per item
 * labelled with its city. Taps are reported through the Listener given at construction. The list
 * is held by reference, so edits to it appear only after the adapter is notified.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.model.LocationPropertyItem;

import java.util.ArrayList;

/** LocationActivity's search results: one row per matching city; a tap hands the item to the listener. */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationHolder> {

    public interface Listener {
        void onLocationSelected(LocationPropertyItem locationPropertyItem);
    }

    private final ArrayList<LocationPropertyItem> locations;
    private final Activity activity;
    private final Listener listener;

    public LocationAdapter(ArrayList<LocationPropertyItem> locations, Activity activity, Listener listener) {
        this.locations = locations;
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LocationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The stock layout's root is itself a TextView, which is why onBindViewHolder casts
        // itemView directly.
        return new LocationHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LocationHolder holder, int position) {
        LocationPropertyItem item = locations.get(position);
        ((TextView) holder.itemView).setText(item.getCity());
        // Rebinding replaces the click listener, so a recycled row always reports the item it now
        // shows. listener must be non-null, or a tap throws.
        holder.itemView.setOnClickListener(v -> listener.onLocationSelected(item));
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    /**
     * Holds no view references, since the whole row is one TextView.
     */
    static class LocationHolder extends RecyclerView.ViewHolder {
        LocationHolder(View itemView) {
            super(itemView);
        }
    }
}
