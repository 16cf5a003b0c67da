/*
 * Binds the views of the all-branches layout to typed fields, checked once so later code can use
 * them without lookups or null checks. Either inflate path runs the layout through bind. bind
 * finds each required view by id and builds the holder, or throws naming the first missing id.
 * getRoot hands back the top LinearLayout for the fragment to return or attach.
 */
package com.peltador.homeloan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/**
 * Typed holder for R.layout.fragment_all_branches (AllBranchesFragment).
 */
public final class FragmentAllBranchesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView branchAddressText;

  @NonNull
  public final TextView branchNameText;

  @NonNull
  public final Spinner branchSpinner;

  @NonNull
  public final ImageButton directionsButton;

  @NonNull
  public final Spinner stateSpinner;

  /**
   * Private: instances come only from bind, so every field is set to a found, non-null view.
   */
  private FragmentAllBranchesBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView branchAddressText, @NonNull TextView branchNameText,
      @NonNull Spinner branchSpinner, @NonNull ImageButton directionsButton,
      @NonNull Spinner stateSpinner) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.branchAddressText = branchAddressText;
    this.branchNameText = branchNameText;
    this.branchSpinner = branchSpinner;
    this.directionsButton = directionsButton;
    this.stateSpinner = stateSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked, so bind always gets
   * the layout's own root.
   */
  @NonNull
  public static FragmentAllBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take its layout params from it. With
    // attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_all_branches, parent, false);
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
  public static FragmentAllBranchesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break straight to the error path. id is assigned
    // before each search, so that path knows which view was missing.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      // The two spinners are told apart only by their ids. The order of these lookups decides
      // which missing view gets reported when several are absent.
      id = R.id.branchSpinner;
      Spinner branchSpinner = ViewBindings.findChildViewById(rootView, id);
      if (branchSpinner == null) {
        break missingId;
      }

      id = R.id.directionsButton;
      ImageButton directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, or this throws
      // ClassCastException.
      return new FragmentAllBranchesBinding((LinearLayout) rootView, backButton, branchAddressText,
          branchNameText, branchSpinner, directionsButton, stateSpinner);
    }
    // getResourceName gives the full package:type/name entry, so the message names the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
