/*
 * Wraps the include_welcome_toolbar layout in typed fields for its root, back button and welcome
 * text. Both inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and pass it to bind. bind finds each child by id and builds the holder; the first id it
 * cannot find is reported by resource name in a NullPointerException.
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

/** Typed holder for the views of R.layout.include_welcome_toolbar, as the view binding plugin writes it. */
public final class IncludeWelcomeToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView welcomeText;

    public IncludeWelcomeToolbarBinding(LinearLayout rootView, ImageView backButton, TextView welcomeText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.welcomeText = welcomeText;
    }

    public static IncludeWelcomeToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeWelcomeToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching; with attachToParent true, a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.include_welcome_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeWelcomeToolbarBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing one, so a
        // single throw names it.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.welcome_text;
            TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
            if (welcomeText == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or the cast throws ClassCastException.
            return new IncludeWelcomeToolbarBinding((LinearLayout) rootView, backButton, welcomeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
