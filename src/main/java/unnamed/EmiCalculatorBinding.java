/*
 * Gives the EMI calculator screen typed access to five input views: the months, years and rate
 * text fields and the rate and tenure seek bars. inflate creates the layout detached, optionally
 * adds it to a parent, and calls bind. bind finds each view by id under the root in a fixed order
 * and builds the holder, or throws naming the first absent id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/**
 * Typed holder for R.layout.emi_calculator (EMICalculatorActivity). rateEdit is the rate field
 * rate_of_interest_edit; the activity looks up the other views by id.
 */
public final class EmiCalculatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText monthsEdit;

  @NonNull
  public final EditText rateEdit;

  @NonNull
  public final SeekBar rateSeekBar;

  @NonNull
  public final SeekBar tenureSeekBar;

  @NonNull
  public final EditText yearsEdit;

  /**
   * Private: holders come only from bind, which has already checked every view, so no field is
   * ever null.
   */
  private EmiCalculatorBinding(@NonNull LinearLayout rootView, @NonNull EditText monthsEdit,
      @NonNull EditText rateEdit, @NonNull SeekBar rateSeekBar, @NonNull SeekBar tenureSeekBar,
      @NonNull EditText yearsEdit) {
    this.rootView = rootView;
    this.monthsEdit = monthsEdit;
    this.rateEdit = rateEdit;
    this.rateSeekBar = rateSeekBar;
    this.tenureSeekBar = tenureSeekBar;
    this.yearsEdit = yearsEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmiCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent when asked, so bind always gets
   * the layout's own root.
   */
  @NonNull
  public static EmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root's layout params are built from it when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.emi_calculator, parent, false);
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
  public static EmiCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves it naming the missing view. Lookups
    // run from months_edit to years_edit.
    missingId: {
      id = R.id.months_edit;
      EditText monthsEdit = ViewBindings.findChildViewById(rootView, id);
      if (monthsEdit == null) {
        break missingId;
      }

      id = R.id.rate_of_interest_edit;
      EditText rateEdit = ViewBindings.findChildViewById(rootView, id);
      if (rateEdit == null) {
        break missingId;
      }

      id = R.id.rate_seek_bar;
      SeekBar rateSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rateSeekBar == null) {
        break missingId;
      }

      id = R.id.tenure_seek_bar;
      SeekBar tenureSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (tenureSeekBar == null) {
        break missingId;
      }

      id = R.id.years_edit;
      EditText yearsEdit = ViewBindings.findChildViewById(rootView, id);
      if (yearsEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException.
      return new EmiCalculatorBinding((LinearLayout) rootView, monthsEdit, rateEdit, rateSeekBar,
          tenureSeekBar, yearsEdit);
    }
    // Reached only after a break, and the message gives the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
