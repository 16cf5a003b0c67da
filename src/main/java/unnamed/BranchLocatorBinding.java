/*
 * Maps branch_locator's LinearLayout root to two nested bindings: content wrapped in
 * ContentBranchLocatorBinding and toolbar wrapped in ToolbarBinding. Each is built from the view
 * found under its id. Instances come only from bind through the private constructor, so both
 * nested bindings are always present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/**
 * Typed holder for R.layout.branch_locator (BranchLocatorActivity): the top bar and the tabbed
 * content.
 */
public final class BranchLocatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContentBranchLocatorBinding content;

  @NonNull
  public final ToolbarBinding toolbar;

  private BranchLocatorBinding(@NonNull LinearLayout rootView,
      @NonNull ContentBranchLocatorBinding content, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked, so bind always gets
   * the layout's own root.
   */
  @NonNull
  public static BranchLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.branch_locator, parent, false);
    // A non-null parent is required whenever attachToParent is true, or addView cannot be reached.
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
  public static BranchLocatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content binding is built before toolbar is even looked up, so any exception from
      // ContentBranchLocatorBinding.bind surfaces before a missing toolbar would be reported.
      ContentBranchLocatorBinding binding_content = ContentBranchLocatorBinding.bind(content);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new BranchLocatorBinding((LinearLayout) rootView, binding_content, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
