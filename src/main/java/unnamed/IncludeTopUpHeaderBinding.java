/*
 * Binds include_top_up_header, a LinearLayout root holding an ImageView back control and two
 * TextViews, to final fields. The inflate overloads inflate detached, attach to parent only when
 * asked, and call bind. bind finds back, title and subtitle in that order and either builds the
 * instance or throws naming the first absent ID.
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

/** Typed holder for the views of R.layout.include_top_up_header, as the view binding plugin writes it. */
public final class IncludeTopUpHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed as ImageView, so the view at R.id.back must be an ImageView or bind throws
     * ClassCastException.
     */
    public final ImageView back;
    public final TextView title;
    public final TextView subtitle;

    public IncludeTopUpHeaderBinding(LinearLayout rootView, ImageView back, TextView title,
            TextView subtitle) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static IncludeTopUpHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeTopUpHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving parent to the inflater with attachToRoot false still gives the root layout params
        // of the parent's type.
        View root = inflater.inflate(R.layout.include_top_up_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeTopUpHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // title is the same ID used by IncludeTitleToolbarBinding; the lookup is confined to
            // this root, so only the view inside this header is found.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast needs a LinearLayout root
            // element.
            return new IncludeTopUpHeaderBinding((LinearLayout) rootView, back, title, subtitle);
        }
        // id still holds the failed ID, so with title present and subtitle absent the message ends
        // in id/subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
