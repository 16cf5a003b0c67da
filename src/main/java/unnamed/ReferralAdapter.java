/*
 * Binds referred-lead items into item_referral rows; the holder defined here is also used by
 * PointsHistoryAdapter. The items list is created here and is public, so callers add to it
 * directly and must notify the adapter themselves; only clear() notifies on its own.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.model.RefralLeadItem;

import java.util.ArrayList;

/** The customer's referred leads: number and name, then status, progress and reward, one row each. */
public class ReferralAdapter extends RecyclerView.Adapter<ReferralAdapter.ReferralHolder> {
    public final ArrayList<RefralLeadItem> items = new ArrayList<>();
    public final Context context;

    public ReferralAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public ReferralHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReferralHolder(LayoutInflater.from(context).inflate(R.layout.item_referral, parent, false));
    }

    @Override
    public void onBindViewHolder(ReferralHolder holder, int position) {
        RefralLeadItem item = items.get(position);
        // For lead number 12 the title reads "12 · " followed by the name; a null field prints as
        // "null".
        holder.title.setText(item.getLead_number() + " · " + item.getName());
        holder.info.setText(item.getLead_status() + " · " + item.getLead_progress() + " · " + item.getReward());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the two text views once, when the holder is made; both adapters write only to these
     * two.
     */
    public static class ReferralHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView info;

        public ReferralHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.referralTitle);
            info = itemView.findViewById(R.id.referralInfo);
        }
    }
}
