/*
 * Holds a typed reference to each view that the activity_credit_score layout must contain, so
 * callers can reach them without repeated lookups. An instance is created either through inflate,
 * which inflates the layout and hands its root to bind, or through bind directly on a view tree
 * that was already inflated. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find, reporting that view's resource name. Only when every lookup succeeds
 * does it call the constructor, which stores each reference in a final field. The root must be a
 * ConstraintLayout because bind casts it, and the toolbar child is wrapped in its own
 * ToolbarBinding instead of being kept as a plain view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the single
 * view tree it was bound from. Binding the same layout again, for example after a fresh inflate,
 * produces a new instance rather than updating this one.
 */
public final class CreditScoreBinding implements ViewBinding {
    /**
     * Comes from the cast of bind's argument, so it is the same object that bind received and the
     * same one that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the id ReSendOtpTime, which starts with a capital letter. The field name is
     * lower-case, so searching the layout for the field name will not find it.
     */
    @NonNull
    public final AppCompatTextView reSendOtpTime;

    /**
     * Bound from the id btnSendOTP. Like several other fields, its capitalisation differs from the
     * id, so the layout id, not the field name, is what must stay stable.
     */
    @NonNull
    public final AppCompatButton btnSendOtp;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final AppCompatButton btnVerify;

    /**
     * Both ConstraintLayout fields here are child containers found by id, distinct from rootView,
     * which is the tree's top view and is never looked up.
     */
    @NonNull
    public final ConstraintLayout clFirstLayout;

    @NonNull
    public final ConstraintLayout clOtp;

    /**
     * A CoordinatorLayout found beneath the root. Because bind only searches children of rootView,
     * this cannot be the root view itself.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Each edt field below is looked up separately from its til wrapper. Removing either view from
     * the layout makes bind fail, even if the other is still present.
     */
    @NonNull
    public final TextInputEditText edtAadhaarNo;

    @NonNull
    public final TextInputEditText edtDob;

    @NonNull
    public final TextInputEditText edtEmail;

    @NonNull
    public final TextInputEditText edtFirstName;

    @NonNull
    public final TextInputEditText edtHouseNo;

    @NonNull
    public final TextInputEditText edtLastName;

    @NonNull
    public final TextInputEditText edtLocality;

    @NonNull
    public final TextInputEditText edtMobileNumber;

    /**
     * Bound from the id edtOTP, whose casing differs from the field name.
     */
    @NonNull
    public final TextInputEditText edtOtp;

    @NonNull
    public final TextInputEditText edtPanNo;

    @NonNull
    public final TextInputEditText edtState;

    @NonNull
    public final TextInputEditText edtTown;

    /**
     * The field name keeps the id's spelling ivSalaridCheck exactly, so a rename on either side
     * breaks the match.
     */
    @NonNull
    public final AppCompatImageView ivSalaridCheck;

    @NonNull
    public final CircleImageView ivSalaried;

    @NonNull
    public final CircleImageView ivSelfEmployed;

    @NonNull
    public final AppCompatImageView ivSelfEmployedCheck;

    /**
     * Bound from the id llSalried, which is spelled differently from this field. Renaming the id
     * in the layout to match the field requires changing the lookup in bind as well.
     */
    @NonNull
    public final LinearLayout llSalaried;

    @NonNull
    public final LinearLayout llSelfEmployed;

    /**
     * A Material auto-complete field that is held directly, with no TextInputLayout field paired
     * to it by the same name; the nearest wrapper field is tilPincode.
     */
    @NonNull
    public final MaterialAutoCompleteTextView pinCodeAutoComplete;

    @NonNull
    public final ProgressBar pinCodeProgress;

    @NonNull
    public final RadioButton rbAadhaarCard;

    @NonNull
    public final RadioButton rbPanCard;

    /**
     * Held separately from the two RadioButton fields. bind checks only that each of the three
     * exists, not how they are nested in the layout.
     */
    @NonNull
    public final RadioGroup rgDocumentType;

    @NonNull
    public final CheckBox termConditionCheck;

    @NonNull
    public final TextInputLayout tilAadhaarNo;

    @NonNull
    public final TextInputLayout tilDob;

    @NonNull
    public final TextInputLayout tilDocumentType;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilEmployeeType;

    @NonNull
    public final TextInputLayout tilFirstName;

    @NonNull
    public final TextInputLayout tilHouseNo;

    @NonNull
    public final TextInputLayout tilLastName;

    @NonNull
    public final TextInputLayout tilLocality;

    @NonNull
    public final TextInputLayout tilMobileNumber;

    /**
     * Like every til field, it is bound from its own id, independent of the edit field it sits
     * next to in this list.
     */
    @NonNull
    public final TextInputLayout tilOtp;

    @NonNull
    public final TextInputLayout tilPanNo;

    @NonNull
    public final TextInputLayout tilPincode;

    @NonNull
    public final TextInputLayout tilState;

    @NonNull
    public final TextInputLayout tilTown;

    /**
     * Holds a nested binding built from the toolbar view rather than the view itself, so the
     * toolbar's own child views are reached through this object.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * The TextView fields are declared as the plain framework type. bind's generic lookup returns
     * whatever type the variable expects, so declaring a narrower type here than the layout
     * provides would fail with a ClassCastException at bind time.
     */
    @NonNull
    public final TextView tvDidNotReceive;

    @NonNull
    public final TextView tvDocumentType;

    @NonNull
    public final TextView tvEmployeeType;

    @NonNull
    public final TextView tvReSendOtp;

    @NonNull
    public final TextView tvSalaried;

    @NonNull
    public final TextView tvSelfEmployed;

    /**
     * Declared as an AppCompatTextView, unlike the plain TextView fields above, so the layout must
     * supply that type or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final AppCompatTextView tvTermCondition;

    /**
     * The constructor performs no checks of its own. The NonNull annotations are not enforced at
     * run time, so the guarantee that no field is null comes from bind, which calls this only
     * after every lookup has succeeded.
     */
    public CreditScoreBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView reSendOtpTime,
            @NonNull AppCompatButton btnSendOtp, @NonNull AppCompatButton btnSubmit,
            @NonNull AppCompatButton btnVerify, @NonNull ConstraintLayout clFirstLayout,
            @NonNull ConstraintLayout clOtp, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull TextInputEditText edtAadhaarNo, @NonNull TextInputEditText edtDob,
            @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtFirstName,
            @NonNull TextInputEditText edtHouseNo, @NonNull TextInputEditText edtLastName,
            @NonNull TextInputEditText edtLocality, @NonNull TextInputEditText edtMobileNumber,
            @NonNull TextInputEditText edtOtp, @NonNull TextInputEditText edtPanNo,
            @NonNull TextInputEditText edtState, @NonNull TextInputEditText edtTown,
            @NonNull AppCompatImageView ivSalaridCheck, @NonNull CircleImageView ivSalaried,
            @NonNull CircleImageView ivSelfEmployed, @NonNull AppCompatImageView ivSelfEmployedCheck,
            @NonNull LinearLayout llSalaried, @NonNull LinearLayout llSelfEmployed,
            @NonNull MaterialAutoCompleteTextView pinCodeAutoComplete, @NonNull ProgressBar pinCodeProgress,
            @NonNull RadioButton rbAadhaarCard, @NonNull RadioButton rbPanCard,
            @NonNull RadioGroup rgDocumentType, @NonNull CheckBox termConditionCheck,
            @NonNull TextInputLayout tilAadhaarNo, @NonNull TextInputLayout tilDob,
            @NonNull TextInputLayout tilDocumentType, @NonNull TextInputLayout tilEmail,
            @NonNull TextInputLayout tilEmployeeType, @NonNull TextInputLayout tilFirstName,
            @NonNull TextInputLayout tilHouseNo, @NonNull TextInputLayout tilLastName,
            @NonNull TextInputLayout tilLocality, @NonNull TextInputLayout tilMobileNumber,
            @NonNull TextInputLayout tilOtp, @NonNull TextInputLayout tilPanNo,
            @NonNull TextInputLayout tilPincode, @NonNull TextInputLayout tilState,
            @NonNull TextInputLayout tilTown, @NonNull ToolbarBinding toolbarBinding,
            @NonNull TextView tvDidNotReceive, @NonNull TextView tvDocumentType,
            @NonNull TextView tvEmployeeType, @NonNull TextView tvReSendOtp,
            @NonNull TextView tvSalaried, @NonNull TextView tvSelfEmployed,
            @NonNull AppCompatTextView tvTermCondition) {
        // The parameter list is positional, and many neighbouring parameters share a type.
        // Swapping two of the same type, such as two TextInputEditText values, still compiles, so
        // the constructor and the call at the end of bind must be kept in the same order.
        this.rootView = rootView;
        this.reSendOtpTime = reSendOtpTime;
        this.btnSendOtp = btnSendOtp;
        this.btnSubmit = btnSubmit;
        this.btnVerify = btnVerify;
        this.clFirstLayout = clFirstLayout;
        this.clOtp = clOtp;
        this.coordinatorLayout = coordinatorLayout;
        this.edtAadhaarNo = edtAadhaarNo;
        this.edtDob = edtDob;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtHouseNo = edtHouseNo;
        this.edtLastName = edtLastName;
        this.edtLocality = edtLocality;
        this.edtMobileNumber = edtMobileNumber;
        this.edtOtp = edtOtp;
        this.edtPanNo = edtPanNo;
        this.edtState = edtState;
        this.edtTown = edtTown;
        this.ivSalaridCheck = ivSalaridCheck;
        this.ivSalaried = ivSalaried;
        this.ivSelfEmployed = ivSelfEmployed;
        this.ivSelfEmployedCheck = ivSelfEmployedCheck;
        this.llSalaried = llSalaried;
        this.llSelfEmployed = llSelfEmployed;
        this.pinCodeAutoComplete = pinCodeAutoComplete;
        this.pinCodeProgress = pinCodeProgress;
        this.rbAadhaarCard = rbAadhaarCard;
        this.rbPanCard = rbPanCard;
        this.rgDocumentType = rgDocumentType;
        // The fields after this line are all the til wrappers, in the same order the constructor
        // and bind use.
        this.termConditionCheck = termConditionCheck;
        this.tilAadhaarNo = tilAadhaarNo;
        this.tilDob = tilDob;
        this.tilDocumentType = tilDocumentType;
        this.tilEmail = tilEmail;
        this.tilEmployeeType = tilEmployeeType;
        this.tilFirstName = tilFirstName;
        this.tilHouseNo = tilHouseNo;
        this.tilLastName = tilLastName;
        this.tilLocality = tilLocality;
        this.tilMobileNumber = tilMobileNumber;
        this.tilOtp = tilOtp;
        this.tilPanNo = tilPanNo;
        this.tilPincode = tilPincode;
        this.tilState = tilState;
        this.tilTown = tilTown;
        // The nested binding is stored as produced by ToolbarBinding.bind, and getRoot never
        // refers to it.
        this.toolbarBinding = toolbarBinding;
        this.tvDidNotReceive = tvDidNotReceive;
        this.tvDocumentType = tvDocumentType;
        this.tvEmployeeType = tvEmployeeType;
        this.tvReSendOtp = tvReSendOtp;
        this.tvSalaried = tvSalaried;
        this.tvSelfEmployed = tvSelfEmployed;
        this.tvTermCondition = tvTermCondition;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout. Callers can therefore use the
     * root as a ConstraintLayout without casting, for example to pass it to setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false. With no parent, LayoutInflater cannot resolve the
     * root's XML layout parameters against a container, and the view is left detached for the
     * caller to place.
     */
    @NonNull
    public static CreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then runs the same lookups as bind. A
     * missing view therefore surfaces as an exception here rather than later.
     */
    @NonNull
    public static CreditScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater so that it returns the layout's own root and not
        // parent. bind needs that root to cast to ConstraintLayout and to search beneath, and
        // attaching is handled by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_credit_score, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly. With false, a null parent is accepted, as in the single-argument overload.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before binding. If bind throws, a view that was already added stays in
        // parent.
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout, for example a view that was inflated elsewhere.
     * rootView itself is never matched by id; only views beneath it are searched, and it is cast
     * to ConstraintLayout at the end.
     */
    @NonNull
    public static CreditScoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by its resource name.
        int id;
        // A labeled block that gives one shared failure path. Any null result breaks straight to
        // the code after the block, while reaching the return inside means all lookups succeeded.
        // For example, if edtEmail is absent, the first ten lookups succeed, id is left at
        // R.id.edtEmail, the later lookups are never attempted, and the error names edtEmail.
        missingId: {
            // The lookups run in a fixed order, so when several views are missing, only the first
            // one in this order is reported. Fixing that one and binding again may reveal the
            // next.
            id = R.id.ReSendOtpTime;
            AppCompatTextView reSendOtpTime = ViewBindings.findChildViewById(rootView, id);
            if (reSendOtpTime == null) {
                break missingId;
            }

            id = R.id.btnSendOTP;
            AppCompatButton btnSendOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnSendOtp == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btnVerify;
            AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.clFirstLayout;
            ConstraintLayout clFirstLayout = ViewBindings.findChildViewById(rootView, id);
            if (clFirstLayout == null) {
                break missingId;
            }

            id = R.id.clOTP;
            ConstraintLayout clOtp = ViewBindings.findChildViewById(rootView, id);
            if (clOtp == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.edtAadhaarNo;
            TextInputEditText edtAadhaarNo = ViewBindings.findChildViewById(rootView, id);
            if (edtAadhaarNo == null) {
                break missingId;
            }

            id = R.id.edtDOB;
            TextInputEditText edtDob = ViewBindings.findChildViewById(rootView, id);
            if (edtDob == null) {
                break missingId;
            }

            id = R.id.edtEmail;
            TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edtFirstName;
            TextInputEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
            if (edtFirstName == null) {
                break missingId;
            }

            id = R.id.edtHouseNo;
            TextInputEditText edtHouseNo = ViewBindings.findChildViewById(rootView, id);
            if (edtHouseNo == null) {
                break missingId;
            }

            id = R.id.edtLastName;
            TextInputEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
            if (edtLastName == null) {
                break missingId;
            }

            id = R.id.edtLocality;
            TextInputEditText edtLocality = ViewBindings.findChildViewById(rootView, id);
            if (edtLocality == null) {
                break missingId;
            }

            id = R.id.edtMobileNumber;
            TextInputEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtMobileNumber == null) {
                break missingId;
            }

            id = R.id.edtOTP;
            TextInputEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
            if (edtOtp == null) {
                break missingId;
            }

            id = R.id.edtPanNo;
            TextInputEditText edtPanNo = ViewBindings.findChildViewById(rootView, id);
            if (edtPanNo == null) {
                break missingId;
            }

            id = R.id.edtState;
            TextInputEditText edtState = ViewBindings.findChildViewById(rootView, id);
            if (edtState == null) {
                break missingId;
            }

            id = R.id.edtTown;
            TextInputEditText edtTown = ViewBindings.findChildViewById(rootView, id);
            if (edtTown == null) {
                break missingId;
            }

            id = R.id.ivSalaridCheck;
            AppCompatImageView ivSalaridCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivSalaridCheck == null) {
                break missingId;
            }

            id = R.id.ivSalaried;
            CircleImageView ivSalaried = ViewBindings.findChildViewById(rootView, id);
            if (ivSalaried == null) {
                break missingId;
            }

            id = R.id.ivSelfEmployed;
            CircleImageView ivSelfEmployed = ViewBindings.findChildViewById(rootView, id);
            if (ivSelfEmployed == null) {
                break missingId;
            }

            id = R.id.ivSelfEmployedCheck;
            AppCompatImageView ivSelfEmployedCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivSelfEmployedCheck == null) {
                break missingId;
            }

            // The id here is llSalried while the local and the field are llSalaried. This line is
            // where that mapping lives.
            id = R.id.llSalried;
            LinearLayout llSalaried = ViewBindings.findChildViewById(rootView, id);
            if (llSalaried == null) {
                break missingId;
            }

            id = R.id.llSelfEmployed;
            LinearLayout llSelfEmployed = ViewBindings.findChildViewById(rootView, id);
            if (llSelfEmployed == null) {
                break missingId;
            }

            id = R.id.pinCodeAutoComplete;
            MaterialAutoCompleteTextView pinCodeAutoComplete = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeAutoComplete == null) {
                break missingId;
            }

            id = R.id.pinCodeProgress;
            ProgressBar pinCodeProgress = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeProgress == null) {
                break missingId;
            }

            id = R.id.rbAadhaarCard;
            RadioButton rbAadhaarCard = ViewBindings.findChildViewById(rootView, id);
            if (rbAadhaarCard == null) {
                break missingId;
            }

            id = R.id.rbPanCard;
            RadioButton rbPanCard = ViewBindings.findChildViewById(rootView, id);
            if (rbPanCard == null) {
                break missingId;
            }

            id = R.id.rgDocumentType;
            RadioGroup rgDocumentType = ViewBindings.findChildViewById(rootView, id);
            if (rgDocumentType == null) {
                break missingId;
            }

            id = R.id.termConditionCheck;
            CheckBox termConditionCheck = ViewBindings.findChildViewById(rootView, id);
            if (termConditionCheck == null) {
                break missingId;
            }

            id = R.id.tilAadhaarNo;
            TextInputLayout tilAadhaarNo = ViewBindings.findChildViewById(rootView, id);
            if (tilAadhaarNo == null) {
                break missingId;
            }

            id = R.id.tilDOB;
            TextInputLayout tilDob = ViewBindings.findChildViewById(rootView, id);
            if (tilDob == null) {
                break missingId;
            }

            id = R.id.tilDocumentType;
            TextInputLayout tilDocumentType = ViewBindings.findChildViewById(rootView, id);
            if (tilDocumentType == null) {
                break missingId;
            }

            id = R.id.tilEmail;
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.tilEmployeeType;
            TextInputLayout tilEmployeeType = ViewBindings.findChildViewById(rootView, id);
            if (tilEmployeeType == null) {
                break missingId;
            }

            id = R.id.tilFirstName;
            TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tilFirstName == null) {
                break missingId;
            }

            id = R.id.tilHouseNo;
            TextInputLayout tilHouseNo = ViewBindings.findChildViewById(rootView, id);
            if (tilHouseNo == null) {
                break missingId;
            }

            id = R.id.tilLastName;
            TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
            if (tilLastName == null) {
                break missingId;
            }

            id = R.id.tilLocality;
            TextInputLayout tilLocality = ViewBindings.findChildViewById(rootView, id);
            if (tilLocality == null) {
                break missingId;
            }

            id = R.id.tilMobileNumber;
            TextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilMobileNumber == null) {
                break missingId;
            }

            id = R.id.tilOTP;
            TextInputLayout tilOtp = ViewBindings.findChildViewById(rootView, id);
            if (tilOtp == null) {
                break missingId;
            }

            id = R.id.tilPanNo;
            TextInputLayout tilPanNo = ViewBindings.findChildViewById(rootView, id);
            if (tilPanNo == null) {
                break missingId;
            }

            id = R.id.tilPincode;
            TextInputLayout tilPincode = ViewBindings.findChildViewById(rootView, id);
            if (tilPincode == null) {
                break missingId;
            }

            id = R.id.tilState;
            TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
            if (tilState == null) {
                break missingId;
            }

            id = R.id.tilTown;
            TextInputLayout tilTown = ViewBindings.findChildViewById(rootView, id);
            if (tilTown == null) {
                break missingId;
            }

            // The toolbar is fetched as a plain View, and only its presence is checked here. Its
            // inner views are resolved by ToolbarBinding.bind on the next line, not by this
            // labeled block.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs in the middle of the lookups. If it throws, the views after the toolbar are
            // never checked, and the exception comes from the nested binding rather than from this
            // method's message.
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

            id = R.id.tvDidNotReceive;
            TextView tvDidNotReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvDidNotReceive == null) {
                break missingId;
            }

            id = R.id.tvDocumentType;
            TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
            if (tvDocumentType == null) {
                break missingId;
            }

            id = R.id.tvEmployeeType;
            TextView tvEmployeeType = ViewBindings.findChildViewById(rootView, id);
            if (tvEmployeeType == null) {
                break missingId;
            }

            id = R.id.tvReSendOtp;
            TextView tvReSendOtp = ViewBindings.findChildViewById(rootView, id);
            if (tvReSendOtp == null) {
                break missingId;
            }

            id = R.id.tvSalaried;
            TextView tvSalaried = ViewBindings.findChildViewById(rootView, id);
            if (tvSalaried == null) {
                break missingId;
            }

            id = R.id.tvSelfEmployed;
            TextView tvSelfEmployed = ViewBindings.findChildViewById(rootView, id);
            if (tvSelfEmployed == null) {
                break missingId;
            }

            id = R.id.tvTermCondition;
            AppCompatTextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvTermCondition == null) {
                break missingId;
            }

            // Reached only when every lookup has returned a view. The cast requires the layout's
            // root to be a ConstraintLayout; another root type throws ClassCastException even
            // though all children were found. The argument order must match the constructor
            // exactly.
            return new CreditScoreBinding((ConstraintLayout) rootView, reSendOtpTime, btnSendOtp, btnSubmit,
                    btnVerify, clFirstLayout, clOtp, coordinatorLayout, edtAadhaarNo, edtDob, edtEmail, edtFirstName,
                    edtHouseNo, edtLastName, edtLocality, edtMobileNumber, edtOtp, edtPanNo, edtState, edtTown,
                    ivSalaridCheck, ivSalaried, ivSelfEmployed, ivSelfEmployedCheck, llSalaried, llSelfEmployed,
                    pinCodeAutoComplete, pinCodeProgress, rbAadhaarCard, rbPanCard, rgDocumentType, termConditionCheck,
                    tilAadhaarNo, tilDob, tilDocumentType, tilEmail, tilEmployeeType, tilFirstName, tilHouseNo,
                    tilLastName, tilLocality, tilMobileNumber, tilOtp, tilPanNo, tilPincode, tilState, tilTown,
                    toolbarBinding, tvDidNotReceive, tvDocumentType, tvEmployeeType, tvReSendOtp, tvSalaried,
                    tvSelfEmployed, tvTermCondition);
        }
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // returns the full package:type/entry form, so the message ends with something like
        // id/edtEmail preceded by the app's package.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is signalled by an exception instead of a null return, so inflate and bind
        // either return a fully populated binding or throw.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
