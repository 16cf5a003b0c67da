/*
 * Gives the IT certificate screen typed access to two certificate sections, each a text plus
 * download and share views, along with a disbursed-info layout and a progress bar under a
 * FrameLayout root. inflate creates the layout detached, optionally adds it to a parent, then
 * calls bind. bind looks up all eight children once, in a fixed order, and builds the holder. Any
 * missing view stops bind with a NullPointerException naming that id, so a returned binding has
 * every field set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.fragment_it_certificate, as the view binding plugin writes it. */
public final class FragmentItCertificateBinding implements ViewBinding {
    /**
     * The view given to bind, cast to FrameLayout; getRoot returns it.
     */
    public final FrameLayout rootView;
    public final TextView interestStatementText;
    /** The view with id R.id.icdownload. */
    public final TextView icDownloadButton;
    /** The view with id R.id.icshare. */
    public final TextView icShareButton;
    public final TextView provisionalStatementText;
    /** The view with id R.id.pcdownload. */
    public final TextView pcDownloadButton;
    /** The view with id R.id.pcshare. */
    public final TextView pcShareButton;
    public final LinearLayout disbursedInfoLayout;
    public final ProgressBar progressBar;

    public FragmentItCertificateBinding(FrameLayout rootView, TextView interestStatementText,
            TextView icDownloadButton, TextView icShareButton, TextView provisionalStatementText,
            TextView pcDownloadButton, TextView pcShareButton, LinearLayout disbursedInfoLayout,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.interestStatementText = interestStatementText;
        this.icDownloadButton = icDownloadButton;
        this.icShareButton = icShareButton;
        this.provisionalStatementText = provisionalStatementText;
        this.pcDownloadButton = pcDownloadButton;
        this.pcShareButton = pcShareButton;
        this.disbursedInfoLayout = disbursedInfoLayout;
        this.progressBar = progressBar;
    }

    public static FragmentItCertificateBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is returned detached, without container layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentItCertificateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater give the root layout params from
        // parent. The root is attached in the next step only when asked.
        View root = inflater.inflate(R.layout.fragment_it_certificate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentItCertificateBinding bind(View rootView) {
        int id;
        // Each step assigns id before the lookup, so a break leaves id naming the first view in
        // this order that was not found.
        missingId: {
            id = R.id.interest_statement_text;
            TextView interestStatementText = ViewBindings.findChildViewById(rootView, id);
            if (interestStatementText == null) {
                break missingId;
            }

            id = R.id.icdownload;
            TextView icDownloadButton = ViewBindings.findChildViewById(rootView, id);
            if (icDownloadButton == null) {
                break missingId;
            }

            id = R.id.icshare;
            TextView icShareButton = ViewBindings.findChildViewById(rootView, id);
            if (icShareButton == null) {
                break missingId;
            }

            id = R.id.provisional_statement_text;
            TextView provisionalStatementText = ViewBindings.findChildViewById(rootView, id);
            if (provisionalStatementText == null) {
                break missingId;
            }

            id = R.id.pcdownload;
            TextView pcDownloadButton = ViewBindings.findChildViewById(rootView, id);
            if (pcDownloadButton == null) {
                break missingId;
            }

            id = R.id.pcshare;
            TextView pcShareButton = ViewBindings.findChildViewById(rootView, id);
            if (pcShareButton == null) {
                break missingId;
            }

            id = R.id.disbursed_info_layout;
            LinearLayout disbursedInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (disbursedInfoLayout == null) {
                break missingId;
            }

            // Last lookup: a layout missing both this view and an earlier one reports only the
            // earlier one.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the root is not a FrameLayout.
            return new FragmentItCertificateBinding((FrameLayout) rootView, interestStatementText,
                    icDownloadButton, icShareButton, provisionalStatementText, pcDownloadButton,
                    pcShareButton, disbursedInfoLayout, progressBar);
        }
        // Reached only through a break, with id still holding the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        // Returns the same view bind received, typed as FrameLayout.
        return rootView;
    }
}
