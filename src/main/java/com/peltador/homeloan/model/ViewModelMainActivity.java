/*
 * Fetches slider items, the loan list, a single loan, customer details and videos through
 * LoanApiService, and publishes each result into its own MediatorLiveData. Each fetch reads the
 * auth token from PrefsHelper, enqueues an asynchronous Retrofit call and returns at once; the
 * result arrives later in a callback. A successful response publishes the body's data, or null
 * when the body is missing, and a network failure also publishes null. An unsuccessful HTTP status
 * publishes nothing, so the previous value stays.
 */
package com.peltador.homeloan.model;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.peltador.homeloan.model.network.response.LoanListsResponse;
import com.peltador.homeloan.model.network.response.LoanObjResponse;
import com.peltador.homeloan.model.network.response.SlidersResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppConstants;
import unnamed.LoanApiService;
import unnamed.PrefsHelper;

/**
 * The service arrives through the constructor, so creating this ViewModel needs a factory that
 * supplies one; the default androidx factory only handles no-argument constructors.
 */
public final class ViewModelMainActivity extends ViewModel {
    private LoanApiService apiList;
    private String TAG;
    /**
     * Each LiveData is created once in the constructor and lives as long as the ViewModel. The
     * last published value therefore survives configuration changes and is redelivered to any
     * newly attached observer.
     */
    private MediatorLiveData<ArrayList<SliderItem>> mediatorSliderList;
    private MediatorLiveData<ArrayList<UserLoans>> mediatorUserLoanList;
    private MediatorLiveData<CustomerDetailsResponse> mediatorUserdetailList;
    private MediatorLiveData<UserLoans> mediatorUserLoanObject;
    private MediatorLiveData<ArrayList<VideoList>> mediatorVideoList;

    public ViewModelMainActivity(LoanApiService apiList) {
        super();

        this.apiList = apiList;
        this.TAG = "ViewModelMainActivity";
        this.mediatorSliderList = new MediatorLiveData<>();
        this.mediatorUserLoanList = new MediatorLiveData<>();
        this.mediatorUserdetailList = new MediatorLiveData<>();
        this.mediatorUserLoanObject = new MediatorLiveData<>();
        this.mediatorVideoList = new MediatorLiveData<>();
    }

    public final LoanApiService getApiList() {
        return this.apiList;
    }

    public final MediatorLiveData<ArrayList<SliderItem>> getMediatorSliderList() {
        return this.mediatorSliderList;
    }

    public final MediatorLiveData<ArrayList<UserLoans>> getMediatorUserLoanList() {
        return this.mediatorUserLoanList;
    }

    public final MediatorLiveData<UserLoans> getMediatorUserLoanObject() {
        return this.mediatorUserLoanObject;
    }

    public final MediatorLiveData<CustomerDetailsResponse> getMediatorUserdetailList() {
        return this.mediatorUserdetailList;
    }

    public final MediatorLiveData<ArrayList<VideoList>> getMediatorVideoList() {
        return this.mediatorVideoList;
    }

    /**
     * Asks the response for the loan matching accountNo and publishes it, or publishes null when
     * the body is null.
     */
    public final void getSingleLoanDetails(final String accountNo) {
        Call<LoanObjResponse> call = this.apiList.getLoanDetails(PrefsHelper.Companion.getString("AUTH_TOKEN"), accountNo);
        call.enqueue(new Callback<LoanObjResponse>() {
            @Override
            public void onResponse(Call<LoanObjResponse> call, Response<LoanObjResponse> response) {
                if (response.isSuccessful()) {
                    LoanObjResponse loanObjResponse = response.body();
                    // The LiveData is read through the getter when the reply arrives. If
                    // setMediatorUserLoanObject replaced it in the meantime, the result goes to
                    // the new instance and observers of the old one receive nothing.
                    ViewModelMainActivity.this.getMediatorUserLoanObject().setValue(loanObjResponse != null ? loanObjResponse.getUserLoans(accountNo) : null);
                    UserLoans object = null;
                    if (loanObjResponse != null && loanObjResponse.getUserLoans(accountNo) != null) {
                        object = loanObjResponse.getUserLoans(accountNo);
                    } else {
                        object = new UserLoans();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoanObjResponse> call, Throwable t) {
                // Retrofit routes a transport failure or an unconvertible body here, and that
                // publishes the same null as an empty body, so observers cannot tell the two cases
                // apart.
                ViewModelMainActivity.this.getMediatorUserLoanObject().setValue(null);
            }
        });
    }

    /**
     * Takes the list from body.result.sliderList. A null body and a null result both publish null,
     * never an empty list.
     */
    public final void getSliderList() {
        Call<SlidersResponse> call = this.apiList.getCustomerSliders(PrefsHelper.Companion.getString("AUTH_TOKEN"));
        call.enqueue(new Callback<SlidersResponse>() {
            @Override
            public void onResponse(Call<SlidersResponse> call, Response<SlidersResponse> response) {
                if (response.isSuccessful()) {
                    MediatorLiveData<ArrayList<SliderItem>> mediatorSliderList = ViewModelMainActivity.this.getMediatorSliderList();
                    SlidersResponse slidersResponse = response.body();
                    ArrayList<SliderItem> data = null;
                    if (slidersResponse != null) {
                        SlidersResponse.Result result = slidersResponse.result;
                        if (result != null) {
                            data = result.sliderList;
                        }
                    }
                    // setValue must run on the main thread, so this relies on Retrofit delivering
                    // enqueue callbacks there, which it does by default on Android.
                    mediatorSliderList.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<SlidersResponse> call, Throwable t) {
                ViewModelMainActivity.this.getMediatorSliderList().setValue(null);
            }
        });
    }

    public final String getTAG() {
        return this.TAG;
    }

    /**
     * Publishes the whole response body unchanged. Along with the token, the call passes a fixed 0
     * and AppConstants.REQUEST_SOURCE.
     */
    public final void getUserDetailList() {
        Call<CustomerDetailsResponse> call = this.apiList.getCustomerDetails(PrefsHelper.Companion.getString("AUTH_TOKEN"), 0, AppConstants.REQUEST_SOURCE);
        call.enqueue(new Callback<CustomerDetailsResponse>() {
            @Override
            public void onResponse(Call<CustomerDetailsResponse> call, Response<CustomerDetailsResponse> response) {
                // A non-2xx status skips this branch. Unlike onFailure, it leaves the last
                // published details in place.
                if (response.isSuccessful()) {
                    ViewModelMainActivity.this.getMediatorUserdetailList().setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<CustomerDetailsResponse> call, Throwable t) {
                ViewModelMainActivity.this.getMediatorUserdetailList().setValue(null);
            }
        });
    }

    /**
     * Both the token and the MOBILE_NUMBER value are read from PrefsHelper when the call is built,
     * so both must already be saved before this method runs.
     */
    public final void getUserLoanList() {
        Call<LoanListsResponse> call = this.apiList.getLoanListNew(PrefsHelper.Companion.getString("AUTH_TOKEN"), PrefsHelper.Companion.getString("MOBILE_NUMBER"), AppConstants.REQUEST_SOURCE);
        call.enqueue(new Callback<LoanListsResponse>() {
            @Override
            public void onResponse(Call<LoanListsResponse> call, Response<LoanListsResponse> response) {
                if (response.isSuccessful()) {
                    MediatorLiveData<ArrayList<UserLoans>> mediatorUserLoanList = ViewModelMainActivity.this.getMediatorUserLoanList();
                    LoanListsResponse loanListsResponse = response.body();
                    ArrayList<UserLoans> data = null;
                    if (loanListsResponse != null) {
                        data = loanListsResponse.getUserLoans();
                    }
                    mediatorUserLoanList.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<LoanListsResponse> call, Throwable t) {
                ViewModelMainActivity.this.getMediatorUserLoanList().setValue(null);
            }
        });
    }

    /**
     * A null body publishes null. Otherwise whatever getResult holds is published, which is the
     * empty list created in VideoResponse unless the parsed body replaced it.
     */
    public final void getVideoList() {
        Call<VideoResponse> call = this.apiList.getVideoLinkDetails(PrefsHelper.Companion.getString("AUTH_TOKEN"));
        call.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                if (response.isSuccessful()) {
                    MediatorLiveData<ArrayList<VideoList>> mediatorVideoList = ViewModelMainActivity.this.getMediatorVideoList();
                    VideoResponse videoResponse = response.body();
                    ArrayList<VideoList> data = null;
                    if (videoResponse != null) {
                        data = videoResponse.getResult();
                    }
                    mediatorVideoList.setValue(data);
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {
                ViewModelMainActivity.this.getMediatorVideoList().setValue(null);
            }
        });
    }

    /**
     * Replacing the service affects only calls started afterwards; calls already enqueued still
     * complete and publish their results.
     */
    public final void setApiList(LoanApiService apiList) {
        this.apiList = apiList;
    }

    /**
     * Swapping a LiveData here cuts off observers of the old instance, which get no further
     * values. Observers must re-subscribe through the getter after any replacement.
     */
    public final void setMediatorSliderList(MediatorLiveData<ArrayList<SliderItem>> mediatorSliderList) {
        this.mediatorSliderList = mediatorSliderList;
    }

    public final void setMediatorUserLoanList(MediatorLiveData<ArrayList<UserLoans>> mediatorUserLoanList) {
        this.mediatorUserLoanList = mediatorUserLoanList;
    }

    public final void setMediatorUserLoanObject(MediatorLiveData<UserLoans> mediatorUserLoanObject) {
        this.mediatorUserLoanObject = mediatorUserLoanObject;
    }

    public final void setMediatorUserdetailList(MediatorLiveData<CustomerDetailsResponse> mediatorUserdetailList) {
        this.mediatorUserdetailList = mediatorUserdetailList;
    }

    public final void setMediatorVideoList(MediatorLiveData<ArrayList<VideoList>> mediatorVideoList) {
        this.mediatorVideoList = mediatorVideoList;
    }

    public final void setTAG(String tag) {
        this.TAG = tag;
    }
}
