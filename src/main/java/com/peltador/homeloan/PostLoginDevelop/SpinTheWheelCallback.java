/*
 * Handles the result of a spin-the-wheel reward request for the post-login activity. The caller
 * supplies the progress dialog to close and the points text to show, so the congratulations
 * message uses that value, not anything from the response. Both callbacks close the progress
 * dialog only while the activity is alive, then report with a snackbar. onResponse also closes the
 * activity's alert dialog and, on code 200, may update its title.
 */
package com.peltador.homeloan.PostLoginDevelop;

import android.app.ProgressDialog;
import android.util.Log;

import com.peltador.homeloan.R;
import com.peltador.homeloan.model.network.response.SpinTheWheelResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.AppUtils;

public class SpinTheWheelCallback implements Callback<SpinTheWheelResponse> {

    public final PostLoginMainActivity owner;
    public final ProgressDialog progressDialog;
    public final String points;

    public SpinTheWheelCallback(PostLoginMainActivity activity, ProgressDialog progressDialog, String points) {
        this.owner = activity;
        this.progressDialog = progressDialog;
        this.points = points;
    }

    @Override
    public void onFailure(Call<SpinTheWheelResponse> call, Throwable t) {
        AppLogger.log(owner.tag, t.toString());
        // The UI work is posted with runOnUiThread and rechecks that the activity is alive before
        // touching views.
        owner.runOnUiThread(() -> {
            if (!owner.isFinishing() && !owner.isDestroyed()) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    // A dismiss error is swallowed so the snackbar is still shown.
                    try {
                        progressDialog.dismiss();
                    } catch (Exception ignored) {}
                }
                AppUtils.showSnackbar(owner.getString(R.string.something_went_wrong), owner.coordinatorLayout, AppConstants.snackbarBgColor, AppConstants.snackbarTextColor);
            }
        });
    }

    @Override
    public void onResponse(Call<SpinTheWheelResponse> call, Response<SpinTheWheelResponse> response) {
        if (response == null) {
            return;
        }

        if (!owner.isFinishing() && !owner.isDestroyed()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception ignored) {}
            }
        }

        Log.e(owner.tag, response.message());

        // Returning here after the dismiss step means a finishing or destroyed activity gets no
        // dialog or snackbar changes.
        if (owner.isFinishing() || owner.isDestroyed()) {
            return;
        }

        SpinTheWheelResponse res = response.body();
        if (res != null && res.getCode() == 200) {
            res.getResult();

            // alertDialog is dismissed on both success and failure, only while the activity is
            // still alive.
            owner.alertDialog.dismiss();

            // The title changes only when the global disbursal status is anything other than
            // "Partially Disbursed"; the snackbar below shows either way.
            if (!AppConstants.disbursalStatus.equals("Partially Disbursed")) {
                PostLoginMainActivity.updateTitle(
                        owner,
                        "Congratulations",
                        owner.getString(R.string.congrats_points_earned, points)
                );
            }

            AppUtils.showSnackbar(
                    owner.getString(R.string.congrats_points_earned, points),
                    owner.coordinatorLayout, AppConstants.snackbarBgColor, AppConstants.snackbarTextColor
            );

        } else {
            // A null body or any code other than 200 is treated as failure.
            owner.alertDialog.dismiss();
            AppUtils.showSnackbar(owner.getString(R.string.something_went_wrong), owner.coordinatorLayout, AppConstants.snackbarBgColor, AppConstants.snackbarTextColor);
        }
    }
}
