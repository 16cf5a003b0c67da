/*
 * Binds include_submit_request_form, a LinearLayout root holding two TextViews, a ListView, an
 * EditText and a Button, to final fields. The inflate overloads inflate detached, add the root to
 * parent only when asked, and call bind. bind finds the five IDs in field order and either returns
 * a full instance or throws naming the first ID it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.include_submit_request_form, as the view binding plugin writes it. */
public final class IncludeSubmitRequestFormBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView loanNumberText;
    public final TextView requestTypeText;
    /**
     * Holds a ListView, the type bind casts to, so the view at request_type_spinner must be a
     * ListView or a subclass of it.
     */
    public final ListView requestTypeSpinner;
    public final EditText remarksInput;
    public final Button submitButton;

    /**
     * Positional arguments with two TextViews side by side, so swapping them still compiles; keep
     * the order matched to the call in bind.
     */
    public IncludeSubmitRequestFormBinding(LinearLayout rootView, TextView loanNumberText,
            TextView requestTypeText, ListView requestTypeSpinner, EditText remarksInput,
            Button submitButton) {
        this.rootView = rootView;
        this.loanNumberText = loanNumberText;
        this.requestTypeText = requestTypeText;
        this.requestTypeSpinner = requestTypeSpinner;
        this.remarksInput = remarksInput;
        this.submitButton = submitButton;
    }

    public static IncludeSubmitRequestFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeSubmitRequestFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still gives the root layout params of the
        // parent's type.
        View root = inflater.inflate(R.layout.include_submit_request_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeSubmitRequestFormBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.loan_number_text;
            TextView loanNumberText = ViewBindings.findChildViewById(rootView, id);
            if (loanNumberText == null) {
                break missingId;
            }

            id = R.id.request_type_text;
            TextView requestTypeText = ViewBindings.findChildViewById(rootView, id);
            if (requestTypeText == null) {
                break missingId;
            }

            id = R.id.request_type_spinner;
            // The typed local inserts a cast, so any view at this ID that is not a ListView throws
            // ClassCastException instead of breaking out as missing.
            ListView requestTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (requestTypeSpinner == null) {
                break missingId;
            }

            id = R.id.remarks_input;
            EditText remarksInput = ViewBindings.findChildViewById(rootView, id);
            if (remarksInput == null) {
                break missingId;
            }

            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root cast needs the layout's top
            // element to be a LinearLayout.
            return new IncludeSubmitRequestFormBinding((LinearLayout) rootView, loanNumberText,
                    requestTypeText, requestTypeSpinner, remarksInput, submitButton);
        }
        // id holds the last ID tried, so a missing remarks_input gives a message ending in
        // id/remarks_input.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
