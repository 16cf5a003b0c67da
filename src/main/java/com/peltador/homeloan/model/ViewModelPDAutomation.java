/*
 * Loads and updates one loan case's data over Retrofit, publishing each result into its own
 * MediatorLiveData, which screens read through the getters. Each request method reads the auth
 * token from PrefsHelper under "AUTH_TOKEN", enqueues the call, and posts with setValue, which
 * relies on Retrofit delivering Android callbacks on the main thread. A network failure posts
 * null, while a non-2xx response usually posts nothing, so observers keep the previous value.
 * getAllDetails differs: it calls MyApplication.apiService instead of the injected service and
 * fans one response out into four LiveData.
 */
package com.peltador.homeloan.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.network.response.BankDetailResponse;
import com.peltador.homeloan.model.network.response.LoanObjResponse;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppLogger;
import unnamed.LoanApiService;
import unnamed.PrefsHelper;

public final class ViewModelPDAutomation extends ViewModel {
    /**
     * Used by every request method except getAllDetails, so replacing it through setApiList does
     * not change where getAllDetails sends its call.
     */
    private LoanApiService apiList;
    /**
     * Written by both getAllDetails and getPDDetails, so an observer must handle a real PDDetails,
     * null, and the sentinel ids -1 and 100 set by getAllDetails.
     */
    private MediatorLiveData<PDDetails> mediatorDetailsList;
    private MediatorLiveData<String> mediatorPartialUpdate;
    private MediatorLiveData<PartialDetailsModel> mediatorPartialDetails;
    private MediatorLiveData<DocDetails> mediatorDocsPending;
    private MediatorLiveData<ArrayList<BankDetail>> mediatorBankDetail;
    private MediatorLiveData<LoanDpd> mediatorLoanDpdDetails;
    private MediatorLiveData<PdStatus> mediatorPdStatus;
    private MediatorLiveData<String> mediatorPhotoUpload;
    /**
     * Filled by updateCase, while the similarly named mediatorCaseUpdate below is filled by
     * pdCaseUpdate; the two are never written by the same method.
     */
    private MediatorLiveData<PartialUpdateModel> mediatorUpdateCase;
    private MediatorLiveData<PartialUpdateModel> mediatorCaseUpdate;
    /**
     * Every LiveData is created here so the getters never return null, even before a request; each
     * holds no value until its callback first sets one.
     */
    public ViewModelPDAutomation(@NonNull LoanApiService apiList) {
        super();
        this.apiList = apiList;
        mediatorDetailsList = new MediatorLiveData<>();
        mediatorPartialUpdate = new MediatorLiveData<>();
        mediatorPartialDetails = new MediatorLiveData<>();
        mediatorDocsPending = new MediatorLiveData<>();
        mediatorBankDetail = new MediatorLiveData<>();
        mediatorLoanDpdDetails = new MediatorLiveData<>();
        mediatorPdStatus = new MediatorLiveData<>();
        mediatorPhotoUpload = new MediatorLiveData<>();
        mediatorUpdateCase = new MediatorLiveData<>();
        mediatorCaseUpdate = new MediatorLiveData<>();
    }

    /**
     * Saves the case through savePdData and posts the server's echoed PartialUpdateModel to
     * mediatorCaseUpdate.
     */
    public void pdCaseUpdate(@NonNull PartialUpdateModel partialUpdateModel){
        apiList.savePdData(PrefsHelper.Companion.getString("AUTH_TOKEN"),partialUpdateModel).enqueue(new Callback<Data<PartialUpdateModel>>() {
            @Override
            public void onResponse(@NotNull Call<Data<PartialUpdateModel>> call, @NotNull Response<Data<PartialUpdateModel>> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply with an empty body posts null, the same value a network failure
                    // posts below.
                    mediatorCaseUpdate.setValue(response.body() != null ? response.body().getResult() : null);
                }
            }
            @Override
            public void onFailure(@NotNull Call<Data<PartialUpdateModel>> call, @NotNull Throwable t) {
                mediatorCaseUpdate.setValue(null);
            }
        });
    }

    /**
     * Fetches the whole loan object once and splits it by loanAccountNo into details, pending
     * documents, bank details and DPD, posting all four only when the body carries code 200.
     */
    public void getAllDetails(@NonNull String loanAccountNo){
        MyApplication.apiService.getLoanDetails(PrefsHelper.Companion.getString("AUTH_TOKEN"),loanAccountNo).enqueue(new Callback<LoanObjResponse>() {
            @Override
            public void onResponse(@NotNull Call<LoanObjResponse> call, @NotNull Response<LoanObjResponse> response) {
                LoanObjResponse body = response.body();
                // Retrofit leaves body() null for non-2xx replies, so an HTTP error also lands
                // here and posts id -1 without an isSuccessful check.
                if (body == null) {
                    // id -1 marks a failed request
                    PDDetails details = new PDDetails();
                    details.setId(-1);
                    mediatorDetailsList.setValue(details);
                    return;
                }
                Integer code = body.code;
                // Worked cases: code 200 continues; code 100 posts a PDDetails with id 100; code
                // 500 or a missing code returns without posting anything, so observers get no
                // signal.
                if (code == null || code != 200) {
                    if (code != null && code == 100) {
                        PDDetails details = new PDDetails();
                        details.setId(100);
                        mediatorDetailsList.setValue(details);
                    }
                    return;
                }
                // Posting order matters to observers that read other LiveData: details observers
                // fire before the documents, bank and DPD values are replaced.
                mediatorDetailsList.setValue(body.getPdDetails(loanAccountNo));
                mediatorDocsPending.setValue(body.getDocDetails(loanAccountNo));
                mediatorBankDetail.setValue(body.getBankDetails(loanAccountNo));
                mediatorLoanDpdDetails.setValue(body.getLoanDpd(loanAccountNo));
            }
            @Override
            public void onFailure(@NotNull Call<LoanObjResponse> call, @NotNull Throwable t) {
                // A network failure uses the same id -1 as an empty body, so observers cannot tell
                // the two apart.
                PDDetails details = new PDDetails();
                details.setId(-1);
                mediatorDetailsList.setValue(details);
            }
        });
    }

    /**
     * Refreshes only mediatorDetailsList; unlike getAllDetails it posts null, not an id -1
     * sentinel, on failure and ignores the body's code field.
     */
    public void getPDDetails(@NonNull String loanAccountNo){
        apiList.getLoanDetails(PrefsHelper.Companion.getString("AUTH_TOKEN"),loanAccountNo).enqueue(new Callback<LoanObjResponse>() {
            @Override
            public void onResponse(@NotNull Call<LoanObjResponse> call, @NotNull Response<LoanObjResponse> response) {
                if (response.isSuccessful()) {
                    mediatorDetailsList.setValue(response.body() != null ? response.body().getPdDetails(loanAccountNo) : null);
                }
            }
            @Override
            public void onFailure(@NotNull Call<LoanObjResponse> call, @NotNull Throwable t) {
                mediatorDetailsList.setValue(null);
            }
        });
    }
    /**
     * Posts pending documents for the given loan to mediatorDocsPending, the same LiveData
     * getAllDetails fills.
     */
    public void getPendingDocs(@NonNull String loan_id){
        apiList.getPendingDocuments(PrefsHelper.Companion.getString("AUTH_TOKEN"),loan_id).enqueue(new Callback<DocumentPending>() {
            @Override
            public void onResponse(@NotNull Call<DocumentPending> call, @NotNull Response<DocumentPending> response) {
                // Logged before the success check, so a non-2xx reply logs "null" because its body
                // is null.
                AppLogger.log("mediatorDocsPending",new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    mediatorDocsPending.setValue(response.body() != null ? response.body().getResult() : null);
                }
            }
            @Override
            public void onFailure(@NotNull Call<DocumentPending> call, @NotNull Throwable t) {
                AppLogger.log("mediatorDocsPending",new Gson().toJson(t));
                mediatorDocsPending.setValue(null);
            }
        });
    }
    /**
     * Posts the bank detail list to mediatorBankDetail, which getAllDetails also writes; whichever
     * callback arrives last wins.
     */
    public void getBankDetail(@NonNull String loan_id){
        apiList.getBankDetail(PrefsHelper.Companion.getString("AUTH_TOKEN"),loan_id).enqueue(new Callback<BankDetailResponse>() {
            @Override
            public void onResponse(@NotNull Call<BankDetailResponse> call, @NotNull Response<BankDetailResponse> response) {
                if (response.isSuccessful()) {
                    mediatorBankDetail.setValue(response.body() != null ? response.body().getResult() : null);
                }
            }
            @Override
            public void onFailure(@NotNull Call<BankDetailResponse> call, @NotNull Throwable t) {
                mediatorBankDetail.setValue(null);
            }
        });
    }

    /**
     * Posts the outstanding EMI/DPD result to mediatorLoanDpdDetails, shared with getAllDetails.
     */
    public void getDpDAmount(@NonNull String LoanNO){
        apiList.getEmiOutstanding(PrefsHelper.Companion.getString("AUTH_TOKEN"),LoanNO).enqueue(new Callback<LoanDpdResponse>() {
            @Override
            public void onResponse(@NotNull Call<LoanDpdResponse> call, @NotNull Response<LoanDpdResponse> response) {
                AppLogger.log("mediatorLoanDpdDetails",new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    // LoanDpdResponse exposes result as a field, read directly here rather than
                    // through a getter.
                    mediatorLoanDpdDetails.setValue(response.body() != null ? response.body().result : null);
                }
            }
            @Override
            public void onFailure(@NotNull Call<LoanDpdResponse> call, @NotNull Throwable t) {
                AppLogger.log("mediatorLoanDpdDetails",new Gson().toJson(t));
                mediatorLoanDpdDetails.setValue(null);
            }
        });
    }
    public void getPartialDetails(@NonNull String caseId){
        // The third argument is always the literal "customer", so this method can only request
        // that one kind of image location data.
        apiList.getImageLatLong(PrefsHelper.Companion.getString("AUTH_TOKEN"),caseId,"customer").enqueue(new Callback<Data<PartialDetailsModel>>() {
            @Override
            public void onResponse(@NotNull Call<Data<PartialDetailsModel>> call, @NotNull Response<Data<PartialDetailsModel>> response) {
                AppLogger.log("mediatorPartialDetails",new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    mediatorPartialDetails.setValue(response.body() != null ? response.body().getResult() : null);
                }
            }
            @Override
            public void onFailure(@NotNull Call<Data<PartialDetailsModel>> call, @NotNull Throwable t) {
                AppLogger.log("mediatorPartialDetails",new Gson().toJson(t));
                mediatorPartialDetails.setValue(null);
            }
        });


    }

    /**
     * Posts the PD case status for caseId to mediatorPdStatus.
     */
    public void getPDStatus(@NonNull String caseId){
        apiList.getPdCaseDetail(PrefsHelper.Companion.getString("AUTH_TOKEN"),caseId).enqueue(new Callback<PdstatusResponse>() {
            @Override
            public void onResponse(@NotNull Call<PdstatusResponse> call, @NotNull Response<PdstatusResponse> response) {
                AppLogger.log("mediatorPdStatus",new Gson().toJson(response.body()));
                if (response.isSuccessful()) {
                    mediatorPdStatus.setValue(response.body() != null ? response.body().getResult() : null);
                }
            }
            @Override
            public void onFailure(@NotNull Call<PdstatusResponse> call, @NotNull Throwable t) {
                AppLogger.log("mediatorPdStatus",new Gson().toJson(t));
                mediatorPdStatus.setValue(null);
            }
        });
    }

    public void pdImageUpload(@NonNull MultipartBody.Part filePart){
        // Unlike the other calls, the file part comes before the token in this signature; the
        // server's string result is posted to mediatorPhotoUpload.
        apiList.uploadNotifyFile(filePart,PrefsHelper.Companion.getString("AUTH_TOKEN")).enqueue(new Callback<Data<String>>() {
            @Override
            public void onResponse(@NotNull Call<Data<String>> call, @NotNull Response<Data<String>> response) {
                if (response.isSuccessful()) {
                    mediatorPhotoUpload.setValue(response.body() != null ? response.body().getResult() : null);
                }
            }
            @Override
            public void onFailure(@NotNull Call<Data<String>> call, @NotNull Throwable t) {
                mediatorPhotoUpload.setValue(null);
            }
        });
    }

    /**
     * Sends the model through uploadNirmanImage and posts to mediatorUpdateCase, not
     * mediatorCaseUpdate, so callers must observe the matching getter.
     */
    public void updateCase(@NonNull PartialUpdateModel partialUpdateModel){
        apiList.uploadNirmanImage(PrefsHelper.Companion.getString("AUTH_TOKEN"),partialUpdateModel).enqueue(new Callback<Data<PartialUpdateModel>>() {
            @Override
            public void onResponse(@NotNull Call<Data<PartialUpdateModel>> call, @NotNull Response<Data<PartialUpdateModel>> response) {
                if (response.isSuccessful()) {
                    mediatorUpdateCase.setValue(response.body() != null ? response.body().getResult() : null);
                }
            }
            @Override
            public void onFailure(@NotNull Call<Data<PartialUpdateModel>> call, @NotNull Throwable t) {
                mediatorUpdateCase.setValue(null);
            }
        });
    }

    public void updatePartial(@NonNull String link,@NonNull String amount,
                              @NonNull String chequeinfavourof,@NonNull String holderName,
                              @NonNull String bankName, @NonNull String accountNo,
                              @NonNull String ifscCode, @NonNull String propertyAddress,@NonNull String imageLink){
    }

    public LoanApiService getApiList() {
        return apiList;
    }

    /**
     * Affects only requests started after the swap; callbacks already enqueued on the old service
     * still post to this ViewModel.
     */
    public void setApiList(@NonNull LoanApiService apiList) {
        this.apiList = apiList;
    }

    public MediatorLiveData<ArrayList<BankDetail>> getMediatorBankDetail() {
        return mediatorBankDetail;
    }

    /**
     * Swapping a LiveData instance detaches observers of the old one, since later callbacks write
     * only to whatever object the field holds then.
     */
    public void setMediatorBankDetail(@NonNull MediatorLiveData<ArrayList<BankDetail>> mediatorBankDetail) {
        this.mediatorBankDetail = mediatorBankDetail;
    }

    public MediatorLiveData<PartialUpdateModel> getMediatorCaseUpdate() {
        return mediatorCaseUpdate;
    }

    public void setMediatorCaseUpdate(@NonNull MediatorLiveData<PartialUpdateModel> mediatorCaseUpdate) {
        this.mediatorCaseUpdate = mediatorCaseUpdate;
    }

    public MediatorLiveData<PDDetails> getMediatorDetailsList() {
        return mediatorDetailsList;
    }

    public void setMediatorDetailsList(@NonNull MediatorLiveData<PDDetails> mediatorDetailsList) {
        this.mediatorDetailsList = mediatorDetailsList;
    }

    public MediatorLiveData<DocDetails> getMediatorDocsPending() {
        return mediatorDocsPending;
    }

    public void setMediatorDocsPending(@NonNull MediatorLiveData<DocDetails> mediatorDocsPending) {
        this.mediatorDocsPending = mediatorDocsPending;
    }

    public MediatorLiveData<LoanDpd> getMediatorLoanDpdDetails() {
        return mediatorLoanDpdDetails;
    }

    public void setMediatorLoanDpdDetails(@NonNull MediatorLiveData<LoanDpd> mediatorLoanDpdDetails) {
        this.mediatorLoanDpdDetails = mediatorLoanDpdDetails;
    }

    public MediatorLiveData<PartialDetailsModel> getMediatorPartialDetails() {
        return mediatorPartialDetails;
    }

    public void setMediatorPartialDetails(@NonNull MediatorLiveData<PartialDetailsModel> mediatorPartialDetails) {
        this.mediatorPartialDetails = mediatorPartialDetails;
    }

    public MediatorLiveData<String> getMediatorPartialUpdate() {
        return mediatorPartialUpdate;
    }

    public void setMediatorPartialUpdate(@NonNull MediatorLiveData<String> mediatorPartialUpdate) {
        this.mediatorPartialUpdate = mediatorPartialUpdate;
    }

    public MediatorLiveData<PdStatus> getMediatorPdStatus() {
        return mediatorPdStatus;
    }

    public void setMediatorPdStatus(@NonNull MediatorLiveData<PdStatus> mediatorPdStatus) {
        this.mediatorPdStatus = mediatorPdStatus;
    }

    public MediatorLiveData<String> getMediatorPhotoUpload() {
        return mediatorPhotoUpload;
    }

    public void setMediatorPhotoUpload(@NonNull MediatorLiveData<String> mediatorPhotoUpload) {
        this.mediatorPhotoUpload = mediatorPhotoUpload;
    }

    public MediatorLiveData<PartialUpdateModel> getMediatorUpdateCase() {
        return mediatorUpdateCase;
    }

    public void setMediatorUpdateCase(@NonNull MediatorLiveData<PartialUpdateModel> mediatorUpdateCase) {
        this.mediatorUpdateCase = mediatorUpdateCase;
    }

}
