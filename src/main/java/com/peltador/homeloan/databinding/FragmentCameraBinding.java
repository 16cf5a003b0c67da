/*
 * Binds the camera layout's preview surface and its three control images to typed fields. inflate
 * always goes through bind, which resolves the four ids below the root and builds the holder, or
 * throws naming the first id it could not find. The fragment then returns getRoot, a FrameLayout,
 * as its view.
 */
package com.peltador.homeloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/**
 * Typed holder for R.layout.fragment_camera (CameraFragment).
 */
public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final ImageView flashToggle;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView switchCamera;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView captureButton,
      @NonNull ImageView flashToggle, @NonNull PreviewView previewView,
      @NonNull ImageView switchCamera) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.flashToggle = flashToggle;
    this.previewView = previewView;
    this.switchCamera = switchCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked, so bind always gets
   * the layout's own root.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the root get its layout params from it. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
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
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and each failed check breaks out with id still naming the
    // absent view. For example, a layout without flashToggle reports that id even though
    // captureButton was found.
    missingId: {
      id = R.id.captureButton;
      ImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.flashToggle;
      ImageView flashToggle = ViewBindings.findChildViewById(rootView, id);
      if (flashToggle == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.switchCamera;
      ImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top view is not a FrameLayout.
      return new FragmentCameraBinding((FrameLayout) rootView, captureButton, flashToggle,
          previewView, switchCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
