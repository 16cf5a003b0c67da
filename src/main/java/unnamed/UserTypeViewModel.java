/*
 * Asks the server for the user type of a phone number and publishes the parsed body through
 * LiveData. Each call overwrites the previous value, and overlapping calls post in whichever order
 * they complete. Observers receive null both after a failure and after a response without a body,
 * so null alone does not tell the two apart.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peltador.homeloan.model.network.response.UserTypeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home screen's user type (1 full customer options, 2 limited, 3 no loan any more), asked of the
 * server on each home start. A failure posts null.
 */
public class UserTypeViewModel extends ViewModel {
    private final LoanApiService apiService;
    private final MutableLiveData<UserTypeResponse> userTypeResponse = new MutableLiveData<>();

    public UserTypeViewModel(LoanApiService apiService) {
        this.apiService = apiService;
    }

    public LiveData<UserTypeResponse> getUserTypeResponse() {
        return userTypeResponse;
    }

    public void fetchUserType(String phoneNumber) {
        apiService.checkUserType(phoneNumber).enqueue(new Callback<UserTypeResponse>() {
            @Override
            public void onResponse(Call<UserTypeResponse> call, Response<UserTypeResponse> response) {
                // Retrofit gives a null body for non-2xx statuses, so a server error reaches
                // observers as null, the same as a network failure.
                userTypeResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<UserTypeResponse> call, Throwable t) {
                AppLogger.error("fetchUserType", t.toString());
                userTypeResponse.postValue(null);
            }
        });
    }
}
