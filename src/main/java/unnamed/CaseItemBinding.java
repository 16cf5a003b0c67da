/*
 * Wraps one inflated case row so adapter code reaches its seven views as typed fields, not
 * repeated findViewById calls. Both inflate overloads inflate the layout detached, optionally add
 * it to a parent, and then hand the root to bind. bind finds every required child once and builds
 * the immutable holder. If any id is absent, bind throws before a holder exists, so a constructed
 * binding never has a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/**
 * Typed holder for R.layout.case_item (CaseAdapter).
 */
public final class CaseItemBinding implements ViewBinding {
  /**
   * The row's root. bind casts the view it is given to CardView, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView caseCategory;

  @NonNull
  public final TextView caseNumber;

  @NonNull
  public final TextView caseType;

  @NonNull
  public final TextView createdDate;

  /**
   * Looked up by R.id.download_url and typed as ImageView, unlike the other six fields, which are
   * TextViews.
   */
  @NonNull
  public final ImageView downloadUrl;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView status;

  private CaseItemBinding(@NonNull CardView rootView, @NonNull TextView caseCategory,
      @NonNull TextView caseNumber, @NonNull TextView caseType, @NonNull TextView createdDate,
      @NonNull ImageView downloadUrl, @NonNull TextView mobileNumber, @NonNull TextView status) {
    this.rootView = rootView;
    this.caseCategory = caseCategory;
    this.caseNumber = caseNumber;
    this.caseType = caseType;
    this.createdDate = createdDate;
    this.downloadUrl = downloadUrl;
    this.mobileNumber = mobileNumber;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked, so bind always gets
   * the layout's own root.
   */
  @NonNull
  public static CaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each field's view among the descendants of rootView; the first one missing is
   * named in a NullPointerException.
   */
  @NonNull
  public static CaseItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was missing. Lookups run in this order, so only the first absent id is reported.
    missingId: {
      id = R.id.caseCategory;
      TextView caseCategory = ViewBindings.findChildViewById(rootView, id);
      if (caseCategory == null) {
        break missingId;
      }

      id = R.id.caseNumber;
      TextView caseNumber = ViewBindings.findChildViewById(rootView, id);
      if (caseNumber == null) {
        break missingId;
      }

      id = R.id.caseType;
      TextView caseType = ViewBindings.findChildViewById(rootView, id);
      if (caseType == null) {
        break missingId;
      }

      id = R.id.createdDate;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.download_url;
      ImageView downloadUrl = ViewBindings.findChildViewById(rootView, id);
      if (downloadUrl == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new CaseItemBinding((CardView) rootView, caseCategory, caseNumber, caseType,
          createdDate, downloadUrl, mobileNumber, status);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
