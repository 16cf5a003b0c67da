/*
 * Binds eight LinearLayout children of an inflated layout, found by resource id, into final fields
 * alongside the root view. bind looks each child up in a fixed order and builds the binding only
 * when every lookup succeeds; otherwise it throws, naming the first id that was not found. getRoot
 * hands back the same view that was passed to bind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

public final class LinearLayoutsBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout downloadItCertificate;
    public final LinearLayout downloadMiniStatement;
    public final LinearLayout lowerLayout;
    public final LinearLayout newRequestNew;
    public final LinearLayout partialRequest;
    public final LinearLayout secondLower;
    public final LinearLayout uploadPhotos;
    public final LinearLayout welcomeLetter;

    public LinearLayoutsBinding(View rootView, LinearLayout downloadItCertificate, LinearLayout downloadMiniStatement, LinearLayout lowerLayout, LinearLayout newRequestNew, LinearLayout partialRequest, LinearLayout secondLower, LinearLayout uploadPhotos, LinearLayout welcomeLetter) {
        this.rootView = rootView;
        this.downloadItCertificate = downloadItCertificate;
        this.downloadMiniStatement = downloadMiniStatement;
        this.lowerLayout = lowerLayout;
        this.newRequestNew = newRequestNew;
        this.partialRequest = partialRequest;
        this.secondLower = secondLower;
        this.uploadPhotos = uploadPhotos;
        this.welcomeLetter = welcomeLetter;
    }

    /**
     * The caller passes the already inflated root; the lookups search beneath it, and the returned
     * binding keeps that same view as its root.
     */
    public static LinearLayoutsBinding bind(View view) {
        // i always holds the id of the most recent lookup, so when a lookup returns null and
        // control falls out of the nested checks, the exception below names exactly that id.
        int i = R.id.download_it_certificate;
        LinearLayout downloadItCertificate = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (downloadItCertificate != null) {
            i = R.id.download_mini_statement;
            LinearLayout downloadMiniStatement = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (downloadMiniStatement != null) {
                i = R.id.lower_layout;
                LinearLayout lowerLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (lowerLayout != null) {
                    i = R.id.new_request_new;
                    LinearLayout newRequestNew = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (newRequestNew != null) {
                        i = R.id.partial_request;
                        LinearLayout partialRequest = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (partialRequest != null) {
                            i = R.id.second_lower;
                            LinearLayout secondLower = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (secondLower != null) {
                                i = R.id.upload_photos;
                                LinearLayout uploadPhotos = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (uploadPhotos != null) {
                                    i = R.id.welcome_letter;
                                    LinearLayout welcomeLetter = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (welcomeLetter != null) {
                                        // Reached only when all eight lookups are non-null; the
                                        // arguments must stay in the constructor's parameter
                                        // order, and because every one is a LinearLayout, a swap
                                        // would still compile.
                                        return new LinearLayoutsBinding(view, downloadItCertificate, downloadMiniStatement, lowerLayout, newRequestNew, partialRequest, secondLower, uploadPhotos, welcomeLetter);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if lower_layout is absent, i is R.id.lower_layout, the message ends with
        // that id's resource name, and the ids after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
