/*
 * Shows a list of ChaildDetails in a RecyclerView using the platform two-line row: text1 carries
 * the name, text2 the date of birth. The holder caches both views once at creation, and
 * onBindViewHolder only sets text, so reused rows just get new strings. The list is read live, so
 * callers must notify the adapter after changing it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.model.ChaildDetails;

import java.util.ArrayList;

/** The customer's children on the profile: name, then date of birth, one row each. */
public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ChildHolder> {
    public final Context context;
    public final ArrayList<ChaildDetails> children;

    public ChildAdapter(Context context, ArrayList<ChaildDetails> children) {
        this.context = context;
        this.children = children;
    }

    @Override
    public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, because RecyclerView
        // adds the row itself.
        return new ChildHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ChildHolder holder, int position) {
        ChaildDetails child = children.get(position);
        holder.name.setText(child.getName());
        holder.birthDate.setText(child.getDateOfBirth());
    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    public static class ChildHolder extends RecyclerView.ViewHolder {
        public final TextView name, birthDate;

        public ChildHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
            birthDate = itemView.findViewById(android.R.id.text2);
        }
    }
}
