/*
 * Binds FaqItem questions into item_faq rows, each with a WebView answer kept hidden until the
 * question is tapped. Each bind hides the answer and installs a toggle on the question. Opening
 * loads the item's HTML into the WebView; closing only hides it.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.model.FaqItem;

import java.util.ArrayList;

/**
 * The FAQ list: each row shows its question; a tap on the question opens or folds the HTML answer,
 * loaded with the assets as base so its font face resolves.
 */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqHolder> {
    public final ArrayList<FaqItem> items;
    public final Activity activity;

    public FaqAdapter(ArrayList items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public FaqHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaqHolder(LayoutInflater.from(activity).inflate(R.layout.item_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(FaqHolder holder, int position) {
        FaqItem item = items.get(position);
        holder.question.setText(item.getQuestion());
        // Recycled rows keep their old visibility, so every bind starts folded. Otherwise a reused
        // row could show the previous item's answer.
        holder.answer.setVisibility(View.GONE);
        holder.question.setOnClickListener(v -> {
            if (holder.answer.getVisibility() == View.VISIBLE) {
                holder.answer.setVisibility(View.GONE);
            } else {
                // Loaded on every open rather than at bind, so folded rows never load HTML. The
                // base URL makes relative links in the answer resolve against the app's assets.
                holder.answer.loadDataWithBaseURL("file:///android_asset/", item.getAnswer(), "text/html", "utf-8", null);
                holder.answer.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FaqHolder extends RecyclerView.ViewHolder {
        public final TextView question;
        public final WebView answer;

        public FaqHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.faqQuestion);
            answer = itemView.findViewById(R.id.faqAnswer);
        }
    }
}
