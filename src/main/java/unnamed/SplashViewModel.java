/*
 * Sends the app's version code and the given signature to the server and, whatever comes back,
 * publishes the stored login flag so the splash can continue. The check's answer is only logged:
 * the response and failure callbacks both post the same preference value to loginState. Observers
 * see nothing until one callback has run, and postValue delivers the value on the main thread
 * whichever thread the callback runs on.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peltador.homeloan.model.Data;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The splash screen's check: the app's version code and signing hash go to the server; once it
 * has answered (or could not be reached) the stored login state is given out, and the splash moves on.
 */
public class SplashViewModel extends ViewModel {
    private final LoanApiService apiService;
    private final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    public SplashViewModel(LoanApiService apiService) {
        this.apiService = apiService;
    }

    public LiveData<Boolean> getLoginState() {
        return loginState;
    }

    public void checkAppVersion(String signature) {
        apiService.checkAppVersion(AppConstants.APP_VERSION_CODE, signature).enqueue(new Callback<Data<Object>>() {
            @Override
            public void onResponse(Call<Data<Object>> call, Response<Data<Object>> response) {
                // The body can be null, for example on an error status, so its code is read only
                // when the body is present; the log line shows the HTTP status next to it.
                AppLogger.log("checkAppVersion", "-> " + response.code() + " " + (response.body() == null ? "" : response.body().getCode()));
                // Every HTTP status, error statuses included, arrives here and moves the splash
                // on.
                loginState.postValue(PrefsHelper.getBoolean("IS_LOGGED_IN"));
            }

            @Override
            public void onFailure(Call<Data<Object>> call, Throwable t) {
                AppLogger.log("checkAppVersion", t.toString());
                loginState.postValue(PrefsHelper.getBoolean("IS_LOGGED_IN"));
            }
        });
    }
}
