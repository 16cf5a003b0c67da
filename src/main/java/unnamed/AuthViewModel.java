/*
 * Sends three auth requests through LoanApiService with Retrofit's enqueue, and routes each answer
 * into one of two LiveData streams through the shared AuthCallback. postValue lets the answer
 * arrive from whichever thread runs the callback, and observers see the latest value.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peltador.homeloan.model.network.request.LoginSignUpRequest;
import com.peltador.homeloan.model.network.request.LoginWithPasswordRequest;
import com.peltador.homeloan.model.network.request.SetUpPasswordRequest;
import com.peltador.homeloan.model.network.response.LoginSignUpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * PasswordFragment's server calls. A code 200 stores the tokens it carries; a password login or a
 * password set-up then also marks the user logged in. loginResult carries the answers to those two,
 * signUpResult the answer to the date-of-birth check (forgot password). A failure posts no answer.
 */
public class AuthViewModel extends ViewModel {
    private final LoanApiService apiService;
    private final MutableLiveData<LoginSignUpResponse> loginResult = new MutableLiveData<>();
    private final MutableLiveData<LoginSignUpResponse> signUpResult = new MutableLiveData<>();

    public AuthViewModel(LoanApiService apiService) {
        this.apiService = apiService;
    }

    public LiveData<LoginSignUpResponse> getLoginResult() {
        return loginResult;
    }

    public LiveData<LoginSignUpResponse> getSignUpResult() {
        return signUpResult;
    }

    public void loginWithPassword(LoginWithPasswordRequest request) {
        apiService.loginWithPassword(request).enqueue(new AuthCallback(loginResult, true));
    }

    /**
     * The token is passed unchanged alongside the request to the setUpPassword call.
     */
    public void setUpPassword(SetUpPasswordRequest request, String token) {
        apiService.setUpPassword(request, token).enqueue(new AuthCallback(loginResult, true));
    }

    public void loginSignUp(LoginSignUpRequest request) {
        apiService.loginSignUp(request).enqueue(new AuthCallback(signUpResult, false));
    }

    static final class AuthCallback implements Callback<LoginSignUpResponse> {
        final MutableLiveData<LoginSignUpResponse> target;
        final boolean logsIn;

        AuthCallback(MutableLiveData<LoginSignUpResponse> target, boolean logsIn) {
            this.target = target;
            this.logsIn = logsIn;
        }

        @Override
        public void onResponse(Call<LoginSignUpResponse> call, Response<LoginSignUpResponse> response) {
            LoginSignUpResponse body = response.body();
            // Retrofit gives a null body for non-2xx responses, so an HTTP error ends here with
            // nothing posted and nothing stored.
            if (body == null) {
                return;
            }
            // Any other code, or code 200 without a result, leaves the stored tokens as they were,
            // yet the body is still posted below.
            if (body.code == 200 && body.result != null) {
                // The scheme is prefixed before saving. For example, an access_token of abc is
                // stored as Bearer abc.
                PrefsHelper.putString("AUTH_TOKEN", "Bearer " + body.result.access_token);
                PrefsHelper.putString("REFRESH_TOKEN", body.result.refresh_token);
                PrefsHelper.putLong("TOKEN_EXPIRY_TIME", body.result.expires_on);
                // loginSignUp passes false, so the date-of-birth check saves tokens but leaves
                // IS_LOGGED_IN untouched.
                if (logsIn) {
                    PrefsHelper.putBoolean("IS_LOGGED_IN", true);
                }
            }
            // Posting comes after the preference writes, so an observer that reads preferences on
            // this update finds the new tokens.
            target.postValue(body);
        }

        @Override
        public void onFailure(Call<LoginSignUpResponse> call, Throwable t) {
            AppLogger.error("AuthViewModel", t.toString());
        }
    }
}
