/*
 * Lists charges documents with one simple row each, showing the heading. A tap logs an analytics
 * event with the heading and the stored mobile number, then starts an ACTION_VIEW intent on the
 * document's link through the held activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.peltador.homeloan.model.network.response.ChargesDocument;

import java.util.List;

/** ChargesDocumentActivity's list: one row per charges document (its heading); a tap opens its link. */
public class ChargesDocumentAdapter extends ArrayAdapter<ChargesDocument> {

    private final Activity activity;
    private final Analytics analytics;

    public ChargesDocumentAdapter(Activity activity, List<ChargesDocument> documents, Analytics analytics) {
        super(activity, android.R.layout.simple_list_item_1, documents);
        this.activity = activity;
        this.analytics = analytics;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates simple_list_item_1 or reuses convertView and fills it from
        // toString. The cast holds because that layout's root is a TextView, and the text is then
        // replaced with the heading.
        TextView row = (TextView) super.getView(position, convertView, parent);
        ChargesDocument document = getItem(position);
        row.setText(document.getHeading());
        // The listener is replaced on every call, so a reused row always acts on the document at
        // its current position.
        row.setOnClickListener(v -> {
            analytics.trackEvent("charges_document", document.getHeading(), PrefsHelper.getString("MOBILE_NUMBER"));
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(document.getLink())));
        });
        return row;
    }
}
