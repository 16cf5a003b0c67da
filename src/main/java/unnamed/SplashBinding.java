/*
 * Holds the splash screen's root LinearLayout and its image view. Both inflate overloads end in
 * bind, which looks up splash_view under the given root and throws a NullPointerException naming
 * the id when it is absent. The constructor is public, so a holder can also be built straight from
 * views without any lookup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.activity_splash_screen, as the view binding plugin writes it. */
public final class SplashBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView splashView;

    public SplashBinding(LinearLayout rootView, ImageView splashView) {
        this.rootView = rootView;
        this.splashView = splashView;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is the layout's own root, which
        // bind casts; when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashBinding bind(View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and leaves id set to the lookup that
        // failed.
        missingId: {
            id = R.id.splash_view;
            ImageView splashView = ViewBindings.findChildViewById(rootView, id);
            if (splashView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, the type getRoot returns; any other root type
            // throws ClassCastException.
            return new SplashBinding((LinearLayout) rootView, splashView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
