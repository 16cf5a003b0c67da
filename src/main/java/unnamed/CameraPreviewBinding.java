/*
 * Maps camera_preview's FrameLayout root and three ImageViews (acceptButton, previewImage,
 * retakeButton) to fields. inflate builds the tree and passes its root to bind. bind checks each
 * id in that order and throws a NullPointerException naming the first one absent. The constructor
 * is private, so every instance has passed those checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/**
 * Typed holder for R.layout.camera_preview (CameraPreviewFragment).
 */
public final class CameraPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView acceptButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView retakeButton;

  private CameraPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView acceptButton,
      @NonNull ImageView previewImage, @NonNull ImageView retakeButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.previewImage = previewImage;
    this.retakeButton = retakeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params during inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked, so bind always gets
   * the layout's own root.
   */
  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_preview, parent, false);
    // The root is added by hand only after an unattached inflate, so parent must be non-null
    // whenever attachToParent is true.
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
  public static CameraPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookups. If previewImage is missing, acceptButton is found first and the
    // message then names previewImage, leaving retakeButton unchecked.
    missingId: {
      id = R.id.acceptButton;
      ImageView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.retakeButton;
      ImageView retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new CameraPreviewBinding((FrameLayout) rootView, acceptButton, previewImage,
          retakeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
