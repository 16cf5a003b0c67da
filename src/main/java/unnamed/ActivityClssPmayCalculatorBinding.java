/*
 * Holds typed references to the views of the activity_clss__pmay__calculator layout, so callers
 * need no per-view lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up each required child by id in a fixed order, wraps the toolbar child in its
 * own ToolbarBinding, and passes everything to the constructor. It stops at the first id it cannot
 * find and throws with that id's resource name. The resulting object only stores the references,
 * and getRoot returns the view that bind received.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;
import com.peltador.homeloan.customviews.CustomedTextInputEditText;
import com.peltador.homeloan.customviews.CustomedTextView;
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivityClssPmayCalculatorBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever view it is given to LinearLayout, so the
   * layout root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three seek bars are IndicatorSeekBar widgets from the com.warkiz library, not the platform
   * SeekBar, so their listener and progress API is that library's.
   */
  @NonNull
  public final IndicatorSeekBar AnnualIncomeSeekBar;

  @NonNull
  public final IndicatorSeekBar CarpetAreaSeekBar;

  @NonNull
  public final LinearLayout Female;

  @NonNull
  public final RelativeLayout SubsidyLayout;

  @NonNull
  public final IndicatorSeekBar TenureSeekBar;

  @NonNull
  public final CustomedTextView annualHouseholdIncome;

  @NonNull
  public final CustomedTextView carpetArea;

  @NonNull
  public final CustomedTextView carpetAreaText;

  @NonNull
  public final CustomedTextView category;

  @NonNull
  public final CustomedTextView categoryName;

  @NonNull
  public final CustomedTextView eligibilty;

  @NonNull
  public final CustomedTextView interestprice;

  /**
   * The only editable field among these references; every other text field is a CustomedTextView.
   */
  @NonNull
  public final CustomedTextInputEditText loanAmountRs;

  @NonNull
  public final CustomedTextView locationView;

  @NonNull
  public final CustomedTextView paymentPeriod;

  @NonNull
  public final LinearLayout purchasedateLayout;

  @NonNull
  public final RadioGroup purposeofloanRadiogroup;

  /**
   * Yes/No buttons come in pairs that share a suffix: adultfemale, previouslyavail, puccahouse,
   * purchasedate and women coowner. This class only holds them and does not link a button to its
   * group.
   */
  @NonNull
  public final RadioButton radioNoAdultfemale;

  @NonNull
  public final RadioButton radioNoPreviouslyavail;

  @NonNull
  public final RadioButton radioNoPuccahouse;

  @NonNull
  public final RadioButton radioNoPurchasedate;

  @NonNull
  public final RadioButton radioNoWomenCoowner;

  @NonNull
  public final RadioButton radioYesAdultfemale;

  @NonNull
  public final RadioButton radioYesPreviouslyavail;

  @NonNull
  public final RadioButton radioYesPuccahouse;

  @NonNull
  public final RadioButton radioYesPurchasedate;

  @NonNull
  public final RadioButton radioYesWomenCoowner;

  @NonNull
  public final RadioButton radiobuttonConstruction;

  @NonNull
  public final RadioButton radiobuttonNewpurchase;

  /**
   * These five groups carry the same suffixes as the Yes/No button pairs above. Which button sits
   * in which group is decided by the layout, not by this binding.
   */
  @NonNull
  public final RadioGroup radiogroupAdultfemale;

  @NonNull
  public final RadioGroup radiogroupPreviouslyavail;

  @NonNull
  public final RadioGroup radiogroupPuccahouse;

  @NonNull
  public final RadioGroup radiogroupPurchasedate;

  @NonNull
  public final RadioGroup radiogroupWomenCoowner;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final CustomedTextView subsidy;

  @NonNull
  public final CustomedTextView subsidyprice;

  @NonNull
  public final CustomedTextView tenure;

  @NonNull
  public final CustomedTextView tenureText;

  /**
   * This is a nested binding, not a raw view. bind passes the view found under R.id.toolbar to
   * ToolbarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout womencoownerLayout;

  public ActivityClssPmayCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorSeekBar AnnualIncomeSeekBar, @NonNull IndicatorSeekBar CarpetAreaSeekBar,
      @NonNull LinearLayout Female, @NonNull RelativeLayout SubsidyLayout,
      @NonNull IndicatorSeekBar TenureSeekBar,
      @NonNull CustomedTextView annualHouseholdIncome, @NonNull CustomedTextView carpetArea,
      @NonNull CustomedTextView carpetAreaText, @NonNull CustomedTextView category,
      @NonNull CustomedTextView categoryName, @NonNull CustomedTextView eligibilty,
      @NonNull CustomedTextView interestprice,
      @NonNull CustomedTextInputEditText loanAmountRs,
      @NonNull CustomedTextView locationView, @NonNull CustomedTextView paymentPeriod,
      @NonNull LinearLayout purchasedateLayout, @NonNull RadioGroup purposeofloanRadiogroup,
      @NonNull RadioButton radioNoAdultfemale, @NonNull RadioButton radioNoPreviouslyavail,
      @NonNull RadioButton radioNoPuccahouse, @NonNull RadioButton radioNoPurchasedate,
      @NonNull RadioButton radioNoWomenCoowner, @NonNull RadioButton radioYesAdultfemale,
      @NonNull RadioButton radioYesPreviouslyavail, @NonNull RadioButton radioYesPuccahouse,
      @NonNull RadioButton radioYesPurchasedate, @NonNull RadioButton radioYesWomenCoowner,
      @NonNull RadioButton radiobuttonConstruction, @NonNull RadioButton radiobuttonNewpurchase,
      @NonNull RadioGroup radiogroupAdultfemale, @NonNull RadioGroup radiogroupPreviouslyavail,
      @NonNull RadioGroup radiogroupPuccahouse, @NonNull RadioGroup radiogroupPurchasedate,
      @NonNull RadioGroup radiogroupWomenCoowner, @NonNull ScrollView scroll,
      @NonNull CustomedTextView subsidy, @NonNull CustomedTextView subsidyprice,
      @NonNull CustomedTextView tenure, @NonNull CustomedTextView tenureText,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout womencoownerLayout) {
    // Many parameters share a type, such as thirteen CustomedTextView and ten RadioButton. The
    // argument order in bind's final call must therefore match this parameter list exactly,
    // because a swap still compiles but binds the wrong view.
    this.rootView = rootView;
    this.AnnualIncomeSeekBar = AnnualIncomeSeekBar;
    this.CarpetAreaSeekBar = CarpetAreaSeekBar;
    this.Female = Female;
    this.SubsidyLayout = SubsidyLayout;
    this.TenureSeekBar = TenureSeekBar;
    this.annualHouseholdIncome = annualHouseholdIncome;
    this.carpetArea = carpetArea;
    this.carpetAreaText = carpetAreaText;
    this.category = category;
    this.categoryName = categoryName;
    this.eligibilty = eligibilty;
    this.interestprice = interestprice;
    this.loanAmountRs = loanAmountRs;
    this.locationView = locationView;
    this.paymentPeriod = paymentPeriod;
    this.purchasedateLayout = purchasedateLayout;
    this.purposeofloanRadiogroup = purposeofloanRadiogroup;
    this.radioNoAdultfemale = radioNoAdultfemale;
    this.radioNoPreviouslyavail = radioNoPreviouslyavail;
    this.radioNoPuccahouse = radioNoPuccahouse;
    this.radioNoPurchasedate = radioNoPurchasedate;
    this.radioNoWomenCoowner = radioNoWomenCoowner;
    this.radioYesAdultfemale = radioYesAdultfemale;
    this.radioYesPreviouslyavail = radioYesPreviouslyavail;
    this.radioYesPuccahouse = radioYesPuccahouse;
    this.radioYesPurchasedate = radioYesPurchasedate;
    this.radioYesWomenCoowner = radioYesWomenCoowner;
    this.radiobuttonConstruction = radiobuttonConstruction;
    this.radiobuttonNewpurchase = radiobuttonNewpurchase;
    this.radiogroupAdultfemale = radiogroupAdultfemale;
    this.radiogroupPreviouslyavail = radiogroupPreviouslyavail;
    this.radiogroupPuccahouse = radiogroupPuccahouse;
    this.radiogroupPurchasedate = radiogroupPurchasedate;
    this.radiogroupWomenCoowner = radiogroupWomenCoowner;
    this.scroll = scroll;
    this.subsidy = subsidy;
    this.subsidyprice = subsidyprice;
    this.tenure = tenure;
    this.tenureText = tenureText;
    this.toolbar = toolbar;
    this.womencoownerLayout = womencoownerLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Required by ViewBinding. It returns the same view bind received, already narrowed to
    // LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityClssPmayCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has no container to build layout params from, so the root's layout
    // attributes from XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClssPmayCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and the view is added by hand below.
    // With attach set to true, LayoutInflater would return the parent, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_clss__pmay__calculator, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but it must be non-null whenever attachToParent is true, or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    // Lookups run after the view has been attached. If bind throws here, root stays added to
    // parent.
    return bind(root);
  }

  /**
   * rootView may be any view inflated from this layout, not only one produced by inflate, as long
   * as its class is LinearLayout.
   */
  @NonNull
  public static ActivityClssPmayCalculatorBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The labeled block works as a jump. Each failed lookup breaks out with id still holding the
    // missing resource id, which skips the return so control falls through to the throw after the
    // block.
    missingId: {
      // findChildViewById searches inside rootView, and its generic result is assigned to the
      // declared type without a check. A view of another class under this id would throw
      // ClassCastException rather than report a missing id.
      id = R.id.AnnualIncomeSeekBar;
      IndicatorSeekBar AnnualIncomeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (AnnualIncomeSeekBar == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing, because
      // the first one in this sequence is the one named in the exception.
      id = R.id.CarpetAreaSeekBar;
      IndicatorSeekBar CarpetAreaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (CarpetAreaSeekBar == null) {
        break missingId;
      }

      id = R.id.Female;
      LinearLayout Female = ViewBindings.findChildViewById(rootView, id);
      if (Female == null) {
        break missingId;
      }

      id = R.id.SubsidyLayout;
      RelativeLayout SubsidyLayout = ViewBindings.findChildViewById(rootView, id);
      if (SubsidyLayout == null) {
        break missingId;
      }

      id = R.id.TenureSeekBar;
      IndicatorSeekBar TenureSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (TenureSeekBar == null) {
        break missingId;
      }

      id = R.id.annual_household_income;
      CustomedTextView annualHouseholdIncome = ViewBindings.findChildViewById(rootView, id);
      if (annualHouseholdIncome == null) {
        break missingId;
      }

      id = R.id.carpet_area;
      CustomedTextView carpetArea = ViewBindings.findChildViewById(rootView, id);
      if (carpetArea == null) {
        break missingId;
      }

      id = R.id.carpet_area_text;
      CustomedTextView carpetAreaText = ViewBindings.findChildViewById(rootView, id);
      if (carpetAreaText == null) {
        break missingId;
      }

      id = R.id.category;
      CustomedTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_name;
      CustomedTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.eligibilty;
      CustomedTextView eligibilty = ViewBindings.findChildViewById(rootView, id);
      if (eligibilty == null) {
        break missingId;
      }

      id = R.id.interestprice;
      CustomedTextView interestprice = ViewBindings.findChildViewById(rootView, id);
      if (interestprice == null) {
        break missingId;
      }

      id = R.id.loanAmount_rs;
      CustomedTextInputEditText loanAmountRs = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountRs == null) {
        break missingId;
      }

      id = R.id.location_view;
      CustomedTextView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.payment_period;
      CustomedTextView paymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (paymentPeriod == null) {
        break missingId;
      }

      id = R.id.purchasedate_layout;
      LinearLayout purchasedateLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasedateLayout == null) {
        break missingId;
      }

      id = R.id.purposeofloan_radiogroup;
      RadioGroup purposeofloanRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (purposeofloanRadiogroup == null) {
        break missingId;
      }

      id = R.id.radioNo_adultfemale;
      RadioButton radioNoAdultfemale = ViewBindings.findChildViewById(rootView, id);
      if (radioNoAdultfemale == null) {
        break missingId;
      }

      id = R.id.radioNo_previouslyavail;
      RadioButton radioNoPreviouslyavail = ViewBindings.findChildViewById(rootView, id);
      if (radioNoPreviouslyavail == null) {
        break missingId;
      }

      id = R.id.radioNo_puccahouse;
      RadioButton radioNoPuccahouse = ViewBindings.findChildViewById(rootView, id);
      if (radioNoPuccahouse == null) {
        break missingId;
      }

      id = R.id.radioNo_purchasedate;
      RadioButton radioNoPurchasedate = ViewBindings.findChildViewById(rootView, id);
      if (radioNoPurchasedate == null) {
        break missingId;
      }

      id = R.id.radioNo_women_coowner;
      RadioButton radioNoWomenCoowner = ViewBindings.findChildViewById(rootView, id);
      if (radioNoWomenCoowner == null) {
        break missingId;
      }

      id = R.id.radioYes_adultfemale;
      RadioButton radioYesAdultfemale = ViewBindings.findChildViewById(rootView, id);
      if (radioYesAdultfemale == null) {
        break missingId;
      }

      id = R.id.radioYes_previouslyavail;
      RadioButton radioYesPreviouslyavail = ViewBindings.findChildViewById(rootView, id);
      if (radioYesPreviouslyavail == null) {
        break missingId;
      }

      id = R.id.radioYes_puccahouse;
      RadioButton radioYesPuccahouse = ViewBindings.findChildViewById(rootView, id);
      if (radioYesPuccahouse == null) {
        break missingId;
      }

      id = R.id.radioYes_purchasedate;
      RadioButton radioYesPurchasedate = ViewBindings.findChildViewById(rootView, id);
      if (radioYesPurchasedate == null) {
        break missingId;
      }

      id = R.id.radioYes_women_coowner;
      RadioButton radioYesWomenCoowner = ViewBindings.findChildViewById(rootView, id);
      if (radioYesWomenCoowner == null) {
        break missingId;
      }

      id = R.id.radiobutton_construction;
      RadioButton radiobuttonConstruction = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonConstruction == null) {
        break missingId;
      }

      id = R.id.radiobutton_newpurchase;
      RadioButton radiobuttonNewpurchase = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonNewpurchase == null) {
        break missingId;
      }

      id = R.id.radiogroup_adultfemale;
      RadioGroup radiogroupAdultfemale = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupAdultfemale == null) {
        break missingId;
      }

      id = R.id.radiogroup_previouslyavail;
      RadioGroup radiogroupPreviouslyavail = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupPreviouslyavail == null) {
        break missingId;
      }

      id = R.id.radiogroup_puccahouse;
      RadioGroup radiogroupPuccahouse = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupPuccahouse == null) {
        break missingId;
      }

      id = R.id.radiogroup_purchasedate;
      RadioGroup radiogroupPurchasedate = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupPurchasedate == null) {
        break missingId;
      }

      id = R.id.radiogroup_women_coowner;
      RadioGroup radiogroupWomenCoowner = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupWomenCoowner == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.subsidy;
      CustomedTextView subsidy = ViewBindings.findChildViewById(rootView, id);
      if (subsidy == null) {
        break missingId;
      }

      id = R.id.subsidyprice;
      CustomedTextView subsidyprice = ViewBindings.findChildViewById(rootView, id);
      if (subsidyprice == null) {
        break missingId;
      }

      id = R.id.tenure;
      CustomedTextView tenure = ViewBindings.findChildViewById(rootView, id);
      if (tenure == null) {
        break missingId;
      }

      id = R.id.tenure_text;
      CustomedTextView tenureText = ViewBindings.findChildViewById(rootView, id);
      if (tenureText == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it has its own binding class. Here only its
      // presence is checked, and any lookups inside it are left to ToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar is bound before the last lookup. If womencoownerLayout then turns out
      // to be missing, this ToolbarBinding is discarded along with the rest.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.womencoownerLayout;
      LinearLayout womencoownerLayout = ViewBindings.findChildViewById(rootView, id);
      if (womencoownerLayout == null) {
        break missingId;
      }

      // This line is reached only when every lookup has succeeded. The cast depends on the
      // layout's root element being a LinearLayout.
      return new ActivityClssPmayCalculatorBinding((LinearLayout) rootView, AnnualIncomeSeekBar,
          CarpetAreaSeekBar, Female, SubsidyLayout, TenureSeekBar, annualHouseholdIncome,
          carpetArea, carpetAreaText, category, categoryName, eligibilty, interestprice,
          loanAmountRs, locationView, paymentPeriod, purchasedateLayout, purposeofloanRadiogroup,
          radioNoAdultfemale, radioNoPreviouslyavail, radioNoPuccahouse, radioNoPurchasedate,
          radioNoWomenCoowner, radioYesAdultfemale, radioYesPreviouslyavail, radioYesPuccahouse,
          radioYesPurchasedate, radioYesWomenCoowner, radiobuttonConstruction, radiobuttonNewpurchase,
          radiogroupAdultfemale, radiogroupPreviouslyavail, radiogroupPuccahouse,
          radiogroupPurchasedate, radiogroupWomenCoowner, scroll, subsidy, subsidyprice, tenure,
          tenureText, binding_toolbar, womencoownerLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form. A missing R.id.scroll,
    // for example, becomes "<package>:id/scroll".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching other exception types will not
    // intercept it. An example message is "Missing required view with ID: <package>:id/scroll".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
