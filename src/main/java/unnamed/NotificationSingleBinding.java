/*
 * Maps R.layout.activity_notification_single to typed views: a toolbar, an image, title and
 * description texts, a file image and an action button. inflate builds the layout, and bind
 * resolves the six ids in order. A binding is returned only when all six are found; otherwise bind
 * throws with the first missing id's resource name. The root must be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.activity_notification_single, as the view binding plugin writes it. */
public final class NotificationSingleBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * An androidx Toolbar, so the view under this id must be that class and not the platform
     * Toolbar.
     */
    public final Toolbar toolbar;
    public final ImageView image;
    public final TextView title;
    public final TextView description;
    public final ImageView fileButton;
    public final Button actionButton;

    /**
     * Stores the views as given; only the bind path guarantees that none is null.
     */
    public NotificationSingleBinding(LinearLayout rootView, Toolbar toolbar, ImageView image, TextView title,
            TextView description, ImageView fileButton, Button actionButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.image = image;
        this.title = title;
        this.description = description;
        this.fileButton = fileButton;
        this.actionButton = actionButton;
    }

    public static NotificationSingleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotificationSingleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added, so bind receives this layout's root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_notification_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationSingleBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so the throw below reports the view that broke the
        // chain.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.file_button;
            ImageView fileButton = ViewBindings.findChildViewById(rootView, id);
            if (fileButton == null) {
                break missingId;
            }

            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root cast needs a LinearLayout.
            return new NotificationSingleBinding((LinearLayout) rootView, toolbar, image, title, description,
                    fileButton, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the missing id's resource name, and no partial binding
        // is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
