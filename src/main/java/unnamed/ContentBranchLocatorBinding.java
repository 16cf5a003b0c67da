/*
 * Gives the branch locator screen typed access to its tabs, their indicator views, the
 * CoordinatorLayout container, a progress bar and the included pager layout. inflate produces the
 * detached root and optionally adds it to a parent. bind then finds each required view under that
 * root in a fixed order and builds an immutable holder. The pager is found as a plain view and
 * wrapped in its own BranchPagerBinding, so callers reach its children through that nested
 * binding. Any missing id aborts with a NullPointerException naming it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/**
 * Typed holder for R.layout.content_branch_locator: the nearby / all tabs, their indicators, and
 * the pager inside container, the CoordinatorLayout snackbars are shown in.
 */
public final class ContentBranchLocatorBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so this layout's root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View allIndicator;

  @NonNull
  public final TextView allTab;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final View nearbyIndicator;

  @NonNull
  public final TextView nearbyTab;

  @NonNull
  public final BranchPagerBinding pager;

  @NonNull
  public final ProgressBar progressBar;

  private ContentBranchLocatorBinding(@NonNull LinearLayout rootView, @NonNull View allIndicator,
      @NonNull TextView allTab, @NonNull CoordinatorLayout container, @NonNull View nearbyIndicator,
      @NonNull TextView nearbyTab, @NonNull BranchPagerBinding pager,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.allIndicator = allIndicator;
    this.allTab = allTab;
    this.container = container;
    this.nearbyIndicator = nearbyIndicator;
    this.nearbyTab = nearbyTab;
    this.pager = pager;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBranchLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked, so bind always gets
   * the layout's own root.
   */
  @NonNull
  public static ContentBranchLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.content_branch_locator, parent, false);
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
  public static ContentBranchLocatorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing id in this
    // order.
    missingId: {
      id = R.id.allIndicator;
      View allIndicator = ViewBindings.findChildViewById(rootView, id);
      if (allIndicator == null) {
        break missingId;
      }

      id = R.id.allTab;
      TextView allTab = ViewBindings.findChildViewById(rootView, id);
      if (allTab == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nearbyIndicator;
      View nearbyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (nearbyIndicator == null) {
        break missingId;
      }

      id = R.id.nearbyTab;
      TextView nearbyTab = ViewBindings.findChildViewById(rootView, id);
      if (nearbyTab == null) {
        break missingId;
      }

      id = R.id.pager;
      // Looked up as a plain View, because this included layout's root is handed to
      // BranchPagerBinding.bind next.
      View pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      // The nested bind runs before progressBar is looked up, so any exception it raises comes
      // ahead of a missing progressBar.
      BranchPagerBinding binding_pager = BranchPagerBinding.bind(pager);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ContentBranchLocatorBinding((LinearLayout) rootView, allIndicator, allTab,
          container, nearbyIndicator, nearbyTab, binding_pager, progressBar);
    }
    // Reached only through a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
