/*
 * Binds include_back_title_bar to a LinearLayout root with an ImageView back button and a TextView
 * title, both found once at bind time and kept in final fields. Either inflate overload creates
 * the views detached, adds them to parent only when asked, then calls bind. bind works the same
 * for a tree inflated here or one already in a window, which is how an included bar is usually
 * bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.include_back_title_bar, as the view binding plugin writes it. */
public final class IncludeBackTitleBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView titleText;

    /**
     * Public, so a caller holding the three views can build an instance directly, skipping the
     * lookups and the missing-view check in bind.
     */
    public IncludeBackTitleBarBinding(LinearLayout rootView, ImageView backButton, TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    public static IncludeBackTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeBackTitleBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_back_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeBackTitleBarBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that after a break it names the view not found; if
            // only the back button exists, id is R.id.title_text and the message ends in
            // id/title_text.
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new IncludeBackTitleBarBinding((LinearLayout) rootView, backButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
