/*
 * Binds include_title_toolbar to a LinearLayout root with an ImageView back button and a TextView
 * title. The inflate overloads create the tree detached, attach it to parent on request, and hand
 * the root to bind, which finds both children by ID and fails naming the first one missing.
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

/** Typed holder for the views of R.layout.include_title_toolbar, as the view binding plugin writes it. */
public final class IncludeTitleToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView title;

    public IncludeTitleToolbarBinding(LinearLayout rootView, ImageView backButton, TextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.title = title;
    }

    public static IncludeTitleToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeTitleToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build layout params of
        // the parent's type.
        View root = inflater.inflate(R.layout.include_title_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeTitleToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            // back_button is also looked up by IncludeBackTitleBarBinding; the search starts at
            // the given root, so each binding finds only the view inside its own tree.
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast throws ClassCastException if the
            // root element is not a LinearLayout.
            return new IncludeTitleToolbarBinding((LinearLayout) rootView, backButton, title);
        }
        // id holds the failed ID, so a missing title gives a message ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
