/*
 * Binds the video layout's FrameLayout root and the WebView inside it. Either inflate overload
 * loads the layout unattached, adds it to parent only when attachToParent is true, and passes the
 * root to bind. bind finds webView among the root's descendants and returns the holder, or throws
 * a NullPointerException naming the id when that view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/**
 * Typed holder for R.layout.video (VideoActivity).
 */
public final class VideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  private VideoBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked, so bind always gets
   * the layout's own root.
   */
  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video, parent, false);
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
  public static VideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The FrameLayout cast needs the layout's root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new VideoBinding((FrameLayout) rootView, webView);
    }
    // Reached only by breaking out of the block above; the message carries the full resource name,
    // package and type included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
