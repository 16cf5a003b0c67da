/*
 * Binds the toolbar layout's back area and its title text. inflate loads the layout detached and
 * attaches it to parent only when asked; bind resolves backButton, then header_title, and throws
 * for the first one it cannot find. The caller sets the title and click handling on the returned
 * fields; the holder adds no behaviour of its own.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/**
 * Typed holder for R.layout.toolbar, the top bar included as "toolbar": back button and title.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, not Button, so click handling goes on this container.
   */
  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final TextView title;

  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked, so bind always gets
   * the layout's own root.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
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
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The field is named title but its view id is header_title; the layout XML must use that id.
      id = R.id.header_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a RelativeLayout for the cast to
      // hold.
      return new ToolbarBinding((RelativeLayout) rootView, backButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
