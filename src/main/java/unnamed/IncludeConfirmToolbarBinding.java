/*
 * Binds include_confirm_toolbar to a LinearLayout root holding an ImageView back button and a
 * TextView title. The inflate overloads create the tree detached, attach it to parent only on
 * request, and pass the root to bind, which finds each child by ID and fails with the first
 * missing one. getRoot returns the same root.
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

/** Typed holder for the views of R.layout.include_confirm_toolbar, as the view binding plugin writes it. */
public final class IncludeConfirmToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView btnBack;
    public final TextView tvTitle;

    public IncludeConfirmToolbarBinding(LinearLayout rootView, ImageView btnBack, TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
    }

    public static IncludeConfirmToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeConfirmToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the inflater parent, even with attachToRoot false, lets it build layout params of
        // the parent's type from the root's layout_* attributes.
        View root = inflater.inflate(R.layout.include_confirm_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeConfirmToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            // btnBack is looked up before tvTitle, so when both are missing the message names
            // btnBack only.
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a LinearLayout; any other type throws
            // ClassCastException.
            return new IncludeConfirmToolbarBinding((LinearLayout) rootView, btnBack, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
