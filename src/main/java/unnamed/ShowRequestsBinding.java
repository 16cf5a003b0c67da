/*
 * Binds the show-requests layout: a toolbar include, a title text and a FrameLayout container
 * under a LinearLayout root. bind checks the ids in order and throws naming the first one missing.
 * The include is wrapped in its own binding class, so the toolbar field holds a binding rather
 * than a view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.activity_show_requests, as the view binding plugin writes it. */
public final class ShowRequestsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final IncludeWelcomeToolbarBinding toolbarLayout;
    public final TextView titleText;
    public final FrameLayout reqstContainer;

    public ShowRequestsBinding(LinearLayout rootView, IncludeWelcomeToolbarBinding toolbarLayout,
            TextView titleText, FrameLayout reqstContainer) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.reqstContainer = reqstContainer;
    }

    public static ShowRequestsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent without attaching still lets the inflater build the root's layout params from
     * the parent's type; with a null parent they stay unset.
     */
    public static ShowRequestsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_show_requests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShowRequestsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_layout;
            // The include is found as a plain View by the id it carries in this layout, then
            // handed to IncludeWelcomeToolbarBinding.bind before the next id is checked.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            IncludeWelcomeToolbarBinding binding_toolbarLayout = IncludeWelcomeToolbarBinding.bind(toolbarLayout);

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.reqst_container;
            FrameLayout reqstContainer = ViewBindings.findChildViewById(rootView, id);
            if (reqstContainer == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ShowRequestsBinding((LinearLayout) rootView, binding_toolbarLayout, titleText,
                    reqstContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
