/*
 * Maps the disbursal tranches layout to typed fields. The toolbar is a plain Toolbar view, while
 * content is an included layout wrapped in its own binding. bind looks up toolbar, then content,
 * then the progress bar, and either returns a holder with all of them or throws naming the first
 * one missing. inflate only builds the tree and delegates to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.activity_disbursal_tranches, as the view binding plugin writes it. */
public final class ActivityDisbursalTranchesBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * Holds the same view as rootView, because bind passes the root twice.
     */
    public final CoordinatorLayout rootLayout;
    public final Toolbar toolbar;
    public final IncludeDisbursalTranchesContentBinding content;
    public final ProgressBar progressBar;

    public ActivityDisbursalTranchesBinding(CoordinatorLayout rootView, CoordinatorLayout rootLayout,
            Toolbar toolbar, IncludeDisbursalTranchesContentBinding content, ProgressBar progressBar) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.content = content;
        this.progressBar = progressBar;
    }

    public static ActivityDisbursalTranchesBinding inflate(LayoutInflater inflater) {
        // No parent, so no parent LayoutParams are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityDisbursalTranchesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so root is the layout's own view. When attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_disbursal_tranches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDisbursalTranchesBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the absent view. If
        // progress_bar is missing, for example, the message names it after toolbar and content
        // were both found.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The content include's root is turned into IncludeDisbursalTranchesContentBinding
            // before the progress bar lookup.
            IncludeDisbursalTranchesContentBinding binding_content = IncludeDisbursalTranchesContentBinding.bind(content);

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The casts need a CoordinatorLayout root. Any other type fails here with
            // ClassCastException.
            return new ActivityDisbursalTranchesBinding((CoordinatorLayout) rootView,
                    (CoordinatorLayout) rootView, toolbar, binding_content, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
