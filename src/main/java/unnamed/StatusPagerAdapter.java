/*
 * Turns a list of layout resource ids into full-size pages, one page per id. Each id is also the
 * view type, so holders are reused only between pages with the same layout. Pages carry no data,
 * so binding does nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** SaathiStatusActivity's pager: one page per layout id (the tiers still to reach). */
public class StatusPagerAdapter extends RecyclerView.Adapter<StatusPagerAdapter.PageHolder> {

    private final Activity activity;
    private final ArrayList<Integer> layouts;

    public StatusPagerAdapter(Activity activity, ArrayList<Integer> layouts) {
        this.activity = activity;
        this.layouts = layouts;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout id as the view type lets onCreateViewHolder inflate viewType
        // directly, without a lookup table.
        return layouts.get(position);
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(activity).inflate(viewType, parent, false);
        // The inflated layout's own size is overridden so every page fills the pager in both
        // directions.
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(View itemView) {
            super(itemView);
        }
    }
}
