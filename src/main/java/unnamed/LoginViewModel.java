/*
 * Holds LiveData streams that LoginFragment observes and fills them from LoanApiService calls
 * queued with Retrofit. checkUserType posts the user-type reply and checkCred posts the credential
 * reply. Observers must treat null as an error. Each stream keeps only its latest value, and
 * replies are posted in the order they arrive, not the order of the calls.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peltador.homeloan.model.Data;
import com.peltador.homeloan.model.network.request.LoginSignUpRequest;
import com.peltador.homeloan.model.network.response.LoginSignUpResponse;
import com.peltador.homeloan.model.network.response.UserTypeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * LoginFragment's server calls: the user type of a phone number, and the credential check once the
 * number is proved (OTP or SIM). Results are posted, so a callback on any thread may deliver them.
 */
public class LoginViewModel extends ViewModel {
    private final LoanApiService apiService;
    /**
     * Latest checkCred result; null means the reply had no body or the call failed.
     */
    private final MutableLiveData<LoginSignUpResponse> observableLiveDataLogin = new MutableLiveData<>();
    private final MutableLiveData<Data<Object>> observableLiveDataSms = new MutableLiveData<>();
    private final MutableLiveData<UserTypeResponse> observableLiveDataUserType = new MutableLiveData<>();

    public LoginViewModel(LoanApiService apiService) {
        this.apiService = apiService;
    }

    public LiveData<LoginSignUpResponse> getObservableLiveDataLogin() {
        return observableLiveDataLogin;
    }

    public LiveData<Data<Object>> getObservableLiveDataSms() {
        return observableLiveDataSms;
    }

    public LiveData<UserTypeResponse> getObservableLiveDataUserType() {
        return observableLiveDataUserType;
    }

    // 1 or 2: a customer (with or without full access); 3: no loan on this number. A failure posts null.
    public void checkUserType(String phoneNumber) {
        apiService.checkUserType(phoneNumber).enqueue(new Callback<UserTypeResponse>() {
            @Override
            public void onResponse(Call<UserTypeResponse> call, Response<UserTypeResponse> response) {
                // response.body() is null for a non-2xx reply, so an HTTP error reaches observers
                // as null, just like a network failure.
                observableLiveDataUserType.postValue(response.body());
            }

            @Override
            public void onFailure(Call<UserTypeResponse> call, Throwable t) {
                AppLogger.error("checkUserType", t.toString());
                observableLiveDataUserType.postValue(null);
            }
        });
    }

    public void checkCred(LoginSignUpRequest request) {
        apiService.checkCred(request).enqueue(new Callback<LoginSignUpResponse>() {
            @Override
            public void onResponse(Call<LoginSignUpResponse> call, Response<LoginSignUpResponse> response) {
                // A missing body, as on a non-2xx reply, is posted as null.
                if (response.body() != null) {
                    observableLiveDataLogin.postValue(response.body());
                } else {
                    observableLiveDataLogin.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<LoginSignUpResponse> call, Throwable t) {
                AppLogger.error("checkCred", t.toString());
                // Logs the error and then posts null, so the observer sees the same value as for
                // an empty reply.
                observableLiveDataLogin.postValue(null);
            }
        });
    }
}
