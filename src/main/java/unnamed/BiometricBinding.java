/*
 * Maps activity_biometric's views to typed fields. bind finds the header include and wraps it in
 * IncludeTitleToolbarBinding, then finds biometric_switch. The first missing id ends the lookups
 * with a NullPointerException naming it. inflate only builds the tree and passes its root to bind,
 * so both paths go through the same checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.activity_biometric, as the view binding plugin writes it. */
public final class BiometricBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final IncludeTitleToolbarBinding header;
    public final SwitchCompat biometricSwitch;

    public BiometricBinding(LinearLayout rootView, IncludeTitleToolbarBinding header,
            SwitchCompat biometricSwitch) {
        this.rootView = rootView;
        this.header = header;
        this.biometricSwitch = biometricSwitch;
    }

    public static BiometricBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached, and adding it to parent by hand requires a non-null parent
     * when attachToParent is true.
     */
    public static BiometricBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_biometric, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BiometricBinding bind(View rootView) {
        // id holds the lookup in progress. If header is present but biometric_switch is missing,
        // the message names biometric_switch.
        int id;
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            IncludeTitleToolbarBinding binding_header = IncludeTitleToolbarBinding.bind(header);

            id = R.id.biometric_switch;
            SwitchCompat biometricSwitch = ViewBindings.findChildViewById(rootView, id);
            if (biometricSwitch == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new BiometricBinding((LinearLayout) rootView, binding_header, biometricSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
