/*
 * Serves an array of LocalityResponseItem as the dropdown of a MaterialAutoCompleteTextView. The
 * constructor registers the item-click listener on that field, so building the adapter is what
 * wires the selection. The adapter must also be set on the field for its rows to appear. The
 * filter never narrows the list, and its convertResultToString decides the text the field keeps
 * after a pick.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.peltador.homeloan.model.LocalityResponseItem;

import java.util.Arrays;

/**
 * The localities of a looked-up pin code, as the pin field's dropdown. Every locality is offered
 * whatever has been typed; picking one keeps the pin code in the field, fills the city (district)
 * and state fields, and hands tehsil, town and post office to the listener when there is one.
 */
public class LocalityAdapter extends ArrayAdapter<LocalityResponseItem> {
    /**
     * Kept apart from the ArrayAdapter's list so the filter can always return the full array.
     */
    public final LocalityResponseItem[] localities;
    public final int resource;

    public interface LocalityListener {
        void onLocalitySelected(String tehsil, String townName, String postOfficeName);
    }

    public LocalityAdapter(Activity activity, int resource, LocalityResponseItem[] localities, EditText city, EditText state, MaterialAutoCompleteTextView pinCode) {
        this(activity, resource, localities, city, state, pinCode, null);
    }

    public LocalityAdapter(Activity activity, int resource, LocalityResponseItem[] localities, EditText city, EditText state, MaterialAutoCompleteTextView pinCode, LocalityListener listener) {
        // Arrays.asList wraps the array without copying and is fixed size, so add or remove on
        // this adapter's list throws UnsupportedOperationException.
        super(activity, resource, Arrays.asList(localities));
        this.localities = localities;
        this.resource = resource;
        pinCode.setOnItemClickListener((parent, view, position, id) -> {
            // AdapterView uses a negative position for no selection, so nothing is filled then.
            if (position < 0) {
                return;
            }
            LocalityResponseItem item = getItem(position);
            city.setText(item.getDistrictName());
            state.setText(item.getStateName());
            if (listener != null) {
                // Tehsil is passed as the item's sub-district name and the town as its locality
                // name.
                listener.onLocalitySelected(item.getSubDistName(), item.getLocalityName(), item.getPostOfficeName());
            }
        });
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when given one. resource must contain a TextView with id
        // android.R.id.text1, or the cast and setText below fail.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        LocalityResponseItem item = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getLocalityName() + ", " + item.getPostOfficeName());
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // The constraint is ignored, so every query yields all localities with a matching
                // count.
                results.values = localities;
                results.count = localities.length;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Only refreshes the view; the adapter's own list is never replaced, so
                // results.values is not read back.
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // After a pick the field holds the item's pin code, not the row label built in
                // getView.
                return ((LocalityResponseItem) resultValue).getPincode();
            }
        };
    }
}
