/*
 * Maps branch_locator1's root and six child views to typed fields. Only bind creates instances,
 * since the constructor is private. bind returns only after every lookup has succeeded, which is
 * what keeps each @NonNull field non-null. Lookups run in the order actionButton,
 * branchAddressText, branchNameText, branchTitleText, directionsButton, progressBar, and stop at
 * the first view that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/**
 * Typed holder for R.layout.branch_locator1 (BranchLocator1Fragment, nearby branch). parentLayout
 * is the root itself.
 */
public final class BranchLocator1Binding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView branchAddressText;

  @NonNull
  public final TextView branchNameText;

  @NonNull
  public final TextView branchTitleText;

  @NonNull
  public final ImageButton directionsButton;

  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Takes views that are already found and does no checks of its own, which is why it stays
   * private to bind.
   */
  private BranchLocator1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton actionButton, @NonNull TextView branchAddressText,
      @NonNull TextView branchNameText, @NonNull TextView branchTitleText,
      @NonNull ImageButton directionsButton, @NonNull CoordinatorLayout parentLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.branchAddressText = branchAddressText;
    this.branchNameText = branchNameText;
    this.branchTitleText = branchTitleText;
    this.directionsButton = directionsButton;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchLocator1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, since there is no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked, so bind always gets
   * the layout's own root.
   */
  @NonNull
  public static BranchLocator1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.branch_locator1, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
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
  public static BranchLocator1Binding bind(@NonNull View rootView) {
    // id is updated before each lookup. If branchNameText is missing, actionButton and
    // branchAddressText are found first, id then holds branchNameText's id, and getResourceName
    // turns it into the name shown in the message.
    int id;
    missingId: {
      id = R.id.actionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.branchAddressText;
      TextView branchAddressText = ViewBindings.findChildViewById(rootView, id);
      if (branchAddressText == null) {
        break missingId;
      }

      id = R.id.branchNameText;
      TextView branchNameText = ViewBindings.findChildViewById(rootView, id);
      if (branchNameText == null) {
        break missingId;
      }

      id = R.id.branchTitleText;
      TextView branchTitleText = ViewBindings.findChildViewById(rootView, id);
      if (branchTitleText == null) {
        break missingId;
      }

      id = R.id.directionsButton;
      ImageButton directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      // progressBar is looked up last, so a layout missing both it and an earlier view reports the
      // earlier one.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both casts are of the same rootView object, so getRoot() and parentLayout return one view.
      // A root that is not a CoordinatorLayout fails here with ClassCastException.
      return new BranchLocator1Binding((CoordinatorLayout) rootView, actionButton,
          branchAddressText, branchNameText, branchTitleText, directionsButton,
          (CoordinatorLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
