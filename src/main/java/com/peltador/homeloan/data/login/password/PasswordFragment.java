/*
 * Password screen with two flows, chosen by flowKey: "login" enters an existing password, and
 * "setup" creates one with a confirmation field. The flow comes from the "key" argument and
 * defaults to login. The submit button sends a password-login or set-up request through
 * AuthViewModel. The forgot button sends the stored date of birth and phone number, and a 200
 * reply switches the screen to setup. Both view models are resolved lazily. Progress is shown
 * before each request and hidden in each result observer.
 */
package com.peltador.homeloan.data.login.password;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.peltador.homeloan.PostLoginDevelop.PostLoginMainActivity;
import com.peltador.homeloan.R;
import com.peltador.homeloan.model.network.request.LoginSignUpRequest;
import com.peltador.homeloan.model.network.request.LoginWithPasswordRequest;
import com.peltador.homeloan.model.network.request.SetUpPasswordRequest;
import com.peltador.homeloan.model.network.response.LoginSignUpResponse;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.AuthViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyInit;
import unnamed.LazyMode;
import unnamed.PasswordBinding;
import unnamed.PrefsHelper;
import unnamed.ProgressViewModel;
import unnamed.StringUtils;
import unnamed.ValidationUtils;

public final class PasswordFragment extends Fragment {
    /**
     * Set in onCreateView; every handler dereferences it, so none may run before the view exists.
     */
    public PasswordBinding binding;
    /**
     * Holds "login" or "setup". For any other value configureUi changes nothing, but submit takes
     * the set-up branch.
     */
    public String flowKey;
    /**
     * Filled in by onSubmitClicked just before the request builders read them; the builders must
     * not run before those reads.
     */
    public String confirmPassString;
    public String passwordString;

    /**
     * Resolved on the first getAuthViewModel call. FragmentOwnerProvider makes this fragment the
     * store owner, so the view model lives in this fragment's own store.
     */
    public final Lazy authViewModelLazy$delegate = LazyInit.lazy(
            LazyMode.NONE, new AuthViewModelInit(this, null, new FragmentOwnerProvider(this), null, null)
    );

    /**
     * Looked up in the fragment's Koin scope the first time getProgressViewModel is called.
     */
    public final Lazy progressViewModelLazy$delegate = LazyInit.lazy(
            LazyMode.SYNCHRONIZED, new ProgressViewModelInit(this, null, null)
    );

    public final AuthViewModel getAuthViewModel() {
        return (AuthViewModel)this.authViewModelLazy$delegate.getValue();
    }

    public final ProgressViewModel getProgressViewModel() {
        return (ProgressViewModel)this.progressViewModelLazy$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = PasswordBinding.inflate(inflater, container, false);
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String value;
        Bundle arguments = this.getArguments();
        // Falls back to "login" when there are no arguments or no "key" entry.
        if (arguments == null || (value = arguments.getString("key")) == null) {
            value = "login";
        }
        flowKey = value;
        this.getProgressViewModel().bindButton(binding.loginBtn);
        this.configureUi();
        this.setClickListeners();
        // The view lifecycle owner removes these observers when the view is destroyed, so a
        // recreated view does not stack duplicate callbacks.
        this.getAuthViewModel().getLoginResult().observe(getViewLifecycleOwner(), response -> onLoginResult(this, response));
        this.getAuthViewModel().getSignUpResult().observe(getViewLifecycleOwner(), response -> onSignUpResult(this, response));
    }

    /**
     * Password login or set-up answered: on 200 (the view model has stored the tokens) the home
     * screen replaces the login screens.
     */
    public static final void onLoginResult(PasswordFragment fragment, LoginSignUpResponse response) {
        fragment.getProgressViewModel().hide();
        // Acts only when handleHttpError returns false and the code is exactly 200; any other code
        // only hides the progress.
        if (!AppUtils.handleHttpError(response.code, fragment.binding.coordinatorLayout, fragment.requireActivity()) && response.code == 200) {
            fragment.startActivity(new Intent(fragment.requireActivity(), PostLoginMainActivity.class));
            // Finishes this activity and those below it in the task, so back cannot return to the
            // login screens.
            fragment.requireActivity().finishAffinity();
        }
    }

    /**
     * Forgot password answered: on 200 the date of birth matched, and the screen turns to setting a
     * new password.
     */
    public static final void onSignUpResult(PasswordFragment fragment, LoginSignUpResponse response) {
        fragment.getProgressViewModel().hide();
        if (!AppUtils.handleHttpError(response.code, fragment.binding.coordinatorLayout, fragment.requireActivity()) && response.code == 200) {
            // The flow changes in place; the next submit takes the set-up branch and asks for
            // confirmation.
            fragment.flowKey = "setup";
            fragment.configureUi();
        }
    }

    /**
     * Called at view creation and again after a successful forgot-password reply; it swaps texts
     * and which of the confirm field and forgot button is visible.
     */
    private final void configureUi() {
        if (Intrinsics.areEqual(flowKey, "login")) {
            binding.titleText.setText(getResources().getString(R.string.enter_password));
            binding.descriptionText.setText(getResources().getString(R.string.login_pass_text));
            binding.reenterInput2.setVisibility(View.GONE);
            binding.forgotButton.setVisibility(View.VISIBLE);
            binding.loginBtn.setText(getResources().getString(R.string.login));
        } else if (Intrinsics.areEqual(flowKey, "setup")){
            binding.titleText.setText(getResources().getString(R.string.set_password));
            binding.descriptionText.setText(getResources().getString(R.string.create_pass_text));
            binding.forgotButton.setVisibility(View.GONE);
            binding.reenterInput2.setVisibility(View.VISIBLE);
            binding.loginBtn.setText(getResources().getString(R.string.set_password));
        }
    }

    public final void setClickListeners() {
        binding.loginBtn.setOnClickListener(v -> onSubmitClicked(this, v));
        binding.forgotButton.setOnClickListener(v -> onOtpLoginClicked(this, v));
    }

    public static final void onSubmitClicked(PasswordFragment fragment, View it) {
        // When offline, a snackbar appears and no request or progress starts.
        if (!AppUtils.isNetworkAvailable(fragment.getActivity())) {
            String msg = fragment.requireActivity().getResources().getString(R.string.no_internet);
            AppUtils.showSnackbar(msg, fragment.binding.coordinatorLayout, AppConstants.SNACKBAR_DURATION, AppConstants.SNACKBAR_TYPE);
        } else {
            // reenterInput holds the first password in both flows; a layout without an inner
            // EditText fails the null check.
            EditText editText = fragment.binding.reenterInput.getEditText();
            Intrinsics.checkNotNull(editText);
            fragment.passwordString = StringUtils.trim(editText.getText().toString()).toString();
            if (Intrinsics.areEqual(fragment.flowKey, "login")) {
                // In login only this field is validated before the request.
                if (ValidationUtils.isValid(fragment.binding.reenterInput)) {
                    fragment.getProgressViewModel().show();
                    fragment.getAuthViewModel().loginWithPassword(fragment.buildLoginWithPasswordRequest());
                }
            } else {
                editText = fragment.binding.reenterInput2.getEditText();
                Intrinsics.checkNotNull(editText);
                fragment.confirmPassString = StringUtils.trim(editText.getText().toString()).toString();
                // The strings are compared only when the confirm field is valid; both were
                // trimmed, so "abc1 " and "abc1" match.
                if (ValidationUtils.isValid(fragment.binding.reenterInput2)) {
                    if (Intrinsics.areEqual(fragment.passwordString, fragment.confirmPassString)) {
                        fragment.getProgressViewModel().show();
                        // The stored auth token is sent with the set-up request.
                        fragment.getAuthViewModel().setUpPassword(fragment.buildSetUpRequest(), PrefsHelper.Companion.getString("AUTH_TOKEN"));
                    } else {
                        // A mismatch shows an error on the confirm field and sends nothing.
                        fragment.binding.reenterInput2.setError(fragment.requireActivity().getResources().getString(R.string.pass_mismatch_error));
                    }
                }
            }
        }

    }

    /**
     * Uses the two trimmed strings from the last submit plus the stored SIM number.
     */
    private final SetUpPasswordRequest buildSetUpRequest() {
        SetUpPasswordRequest request = new SetUpPasswordRequest();
        request.setPassword(passwordString);
        request.setConfirmPassword(confirmPassString);
        request.setSimId(PrefsHelper.Companion.getString("SIM_NUMBER"));
        return request;
    }


    /**
     * Date of birth and phone number come from stored preferences, not from this screen.
     */
    public final LoginSignUpRequest buildLoginSignUpRequest() {
        LoginSignUpRequest request = new LoginSignUpRequest();
        request.setDob(PrefsHelper.Companion.getString("DOB"));
        request.setPhoneNumber(PrefsHelper.Companion.getString("MOBILE_NUMBER"));
        return request;
    }

    /**
     * The progress shown here is hidden by onSignUpResult.
     */
    public static final void onOtpLoginClicked(PasswordFragment fragment, View it) {
        fragment.getProgressViewModel().show();
        fragment.getAuthViewModel().loginSignUp(fragment.buildLoginSignUpRequest());
    }

    /**
     * The username is the stored mobile number; the grant type and login source are fixed values.
     */
    public final LoginWithPasswordRequest buildLoginWithPasswordRequest() {
        LoginWithPasswordRequest request = new LoginWithPasswordRequest();
        request.setPassword(passwordString);
        request.setGrant_type("password");
        request.setLogin_source("customer");
        request.setUsername(PrefsHelper.Companion.getString("MOBILE_NUMBER"));
        request.setSimId(PrefsHelper.Companion.getString("SIM_NUMBER"));
        return request;
    }
}
