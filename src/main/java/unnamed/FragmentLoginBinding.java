/*
 * Wraps the login layout. Its CoordinatorLayout root is exposed twice, as rootView and as
 * parentLayout, alongside the phone input layout, its text box and the validate button. inflate
 * builds the tree and delegates to bind, which resolves the three children in order and throws on
 * the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.fragment_login, as the view binding plugin writes it. */
public final class FragmentLoginBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout parentLayout;
    public final TextInputLayout tfPhone;
    public final TextInputEditText edtPhone;
    public final Button validatePhone;

    public FragmentLoginBinding(CoordinatorLayout rootView, CoordinatorLayout parentLayout,
            TextInputLayout tfPhone, TextInputEditText edtPhone, Button validatePhone) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.tfPhone = tfPhone;
        this.edtPhone = edtPhone;
        this.validatePhone = validatePhone;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflation itself never attaches, so
     * bind always receives the new root.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLoginBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tf_phone;
            TextInputLayout tfPhone = ViewBindings.findChildViewById(rootView, id);
            if (tfPhone == null) {
                break missingId;
            }

            id = R.id.edt_phone;
            TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
            if (edtPhone == null) {
                break missingId;
            }

            id = R.id.validate_phone;
            Button validatePhone = ViewBindings.findChildViewById(rootView, id);
            if (validatePhone == null) {
                break missingId;
            }

            // The same root object fills both rootView and parentLayout, with no id lookup, so the
            // two fields are always identical. A root that is not a CoordinatorLayout fails this
            // cast.
            return new FragmentLoginBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView,
                    tfPhone, edtPhone, validatePhone);
        }
        // id still holds the last id tried. The message therefore names the first missing view
        // among tf_phone, edt_phone and validate_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
