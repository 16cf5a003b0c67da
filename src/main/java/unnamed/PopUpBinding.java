/*
 * Wraps the pop-up layout's LinearLayout root and nothing else. inflate loads the layout, and bind
 * only casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.activity_pop_up, as the view binding plugin writes it. */
public final class PopUpBinding implements ViewBinding {
    public final LinearLayout rootView;

    public PopUpBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static PopUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pop_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopUpBinding bind(View rootView) {
        // Without this check a null root would pass the cast silently, since casting null never
        // throws, and the holder would keep null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A non-null root of another type throws ClassCastException.
        return new PopUpBinding((LinearLayout) rootView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
