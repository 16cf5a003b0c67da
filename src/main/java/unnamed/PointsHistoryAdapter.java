/*
 * Shows UserPoint entries in item_referral rows, reusing ReferralAdapter's holder, and passes a
 * row tap to the listener set through setOnItemClickListener. The list is kept by reference, so
 * callers that change it must notify the adapter themselves.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.model.UserPoint;

import java.util.ArrayList;

/** TotalPointsCount's points history: what earned the points and when, then the points; a tap goes to the listener. */
public class PointsHistoryAdapter extends RecyclerView.Adapter<ReferralAdapter.ReferralHolder> {

    public interface OnItemClickListener {
        void onItemClick(UserPoint userPoint);
    }

    private final Activity activity;
    private final ArrayList<UserPoint> items;
    private OnItemClickListener listener;

    public PointsHistoryAdapter(Activity activity, ArrayList<UserPoint> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ReferralAdapter.ReferralHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReferralAdapter.ReferralHolder(LayoutInflater.from(activity).inflate(R.layout.item_referral, parent, false));
    }

    @Override
    public void onBindViewHolder(ReferralAdapter.ReferralHolder holder, int position) {
        UserPoint item = items.get(position);
        // With a lead name the title reads "name · leadName"; when the lead name is null it is the
        // name alone.
        holder.title.setText(item.getLeadName() != null ? item.getName() + " · " + item.getLeadName() : item.getName());
        holder.info.setText(item.getInsertDate() + " · " + item.getPoints());
        // The lambda captures this bind's item but reads listener only at tap time, so a listener
        // set after binding still gets taps. With none set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
