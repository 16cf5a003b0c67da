/*
 * Shows social media entries in a RecyclerView, one row each, using the platform's two-line list
 * item. Each holder looks up both text views once, when its row is created. Binding then only
 * copies the name and URL for that position from the items list, which is held by reference rather
 * than copied.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.model.SocialMedia;

import java.util.ArrayList;

/** The customer's social media profiles: the network's name, then the profile link, one row each. */
public class SocialMediaAdapter extends RecyclerView.Adapter<SocialMediaAdapter.SocialHolder> {
    public final Context context;
    public final ArrayList<SocialMedia> items;

    public SocialMediaAdapter(Context context, ArrayList<SocialMedia> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public SocialHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToParent false gives the row the parent's layout
        // params while leaving the attaching to the RecyclerView.
        return new SocialHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(SocialHolder holder, int position) {
        SocialMedia item = items.get(position);
        holder.name.setText(item.getName());
        holder.url.setText(item.getUrl());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SocialHolder extends RecyclerView.ViewHolder {
        public final TextView name, url;

        public SocialHolder(View itemView) {
            super(itemView);
            // text1 and text2 are the ids of the two lines in the platform's simple_list_item_2
            // layout, so the name goes on the upper line and the URL on the lower.
            name = itemView.findViewById(android.R.id.text1);
            url = itemView.findViewById(android.R.id.text2);
        }
    }
}
