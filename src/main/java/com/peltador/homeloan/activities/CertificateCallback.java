/*
 * Handles the reply to the interest certificate request. Both outcomes hide the activity's
 * progress bar and log either the HTTP code or the failure message. Only a successful reply with a
 * body passes the returned document path to the activity, which then downloads it.
 */
package com.peltador.homeloan.activities;

import android.view.View;

import com.peltador.homeloan.model.network.response.DownloadDocResponce;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppLogger;

public class CertificateCallback implements Callback<DownloadDocResponce> {
    public final ProvisionalAndInterestCertificateActivity activity;

    public CertificateCallback(ProvisionalAndInterestCertificateActivity provisionalAndInterestCertificateActivity) {
        activity = provisionalAndInterestCertificateActivity;
    }

    @Override
    public void onResponse(Call<DownloadDocResponce> call, Response<DownloadDocResponce> response) {
        ProvisionalAndInterestCertificateActivity.getProgressBar(activity).setVisibility(View.GONE);
        // A non-2xx code or an empty body ends here with only a log entry, so no download starts.
        if (!response.isSuccessful() || response.body() == null) {
            AppLogger.log("error", "er " + response.code());
            return;
        }
        // result.result1 carries the server path of the file; downloadCertificate turns it into a
        // URL and a file name.
        String imgName = response.body().result.result1;
        ProvisionalAndInterestCertificateActivity.startDownload(activity, imgName);

    }

    @Override
    public void onFailure(Call<DownloadDocResponce> call, Throwable t) {
        AppLogger.log("error", "er " + t.getLocalizedMessage());
        ProvisionalAndInterestCertificateActivity.getProgressBar(activity).setVisibility(View.GONE);
    }
}
