/*
 * Handles the pin-code locality lookup started by ApplyNowActivity.lookupPinCode, writing straight
 * into the host activity's public fields. The pin progress indicator is hidden on failure and on
 * every response. A response with code 200 or 0 rebuilds the locality array and the dropdown
 * adapter. The adapter fills city, state and pin, and reports tehsil, town and post office back to
 * the host. An empty result clears city and state and shows the pin error.
 */
package com.peltador.homeloan.activities;

import android.view.View;

import com.peltador.homeloan.R;
import com.peltador.homeloan.model.LocalityResponseItem;
import com.peltador.homeloan.model.network.response.LocalityAddressResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.LocalityAdapter;

/**
 * Holds only the host activity. Every UI change it makes goes through the host's fields.
 */
public class LocalityCallback implements Callback {


    private final ApplyNowActivity host;

    public LocalityCallback(ApplyNowActivity applyNowActivity) {
        this.host = applyNowActivity;
    }

    @Override
    public void onFailure(Call call, Throwable t) {

        AppLogger.log(host.tag, t.toString());
        host.pinCodeProgress.setVisibility(View.GONE);
        // A network failure shows a closable snackbar. City and state keep their previous values.
        AppUtils.showSnackbarWithAction(host, host.hostActivity.getResources().getString(R.string.something_went_wrong), host.coordinatorLayout, "Close", AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);

    }


    @Override
    public void onResponse(Call call, Response response) {
        host.pinCodeProgress.setVisibility(View.GONE);
        if (response.body() != null) {
            LocalityAddressResponse localityAddressResponse = (LocalityAddressResponse) response.body();
            int responseCode = localityAddressResponse.code;
            if (!AppUtils.handleHttpError(responseCode, host.coordinatorLayout, host.hostActivity)) {
                // Both 200 and 0 count as success. Any other code the shared error handler leaves
                // unhandled is ignored.
                if (responseCode == 200 || responseCode == 0) {
                    // The array is sized to the result, so 3 localities give length 3 and toArray
                    // fills it. A null result leaves an empty array, so the adapter is never given
                    // null.
                    host.localities = new LocalityResponseItem[localityAddressResponse.result == null ? 0 : localityAddressResponse.result.size()];
                    host.localities = localityAddressResponse.result == null ? host.localities : localityAddressResponse.result.toArray(host.localities);

                    // The adapter calls this lambda when a locality is chosen, storing the three
                    // values that buildRequest sends.
                    host.localityAdapter = new LocalityAdapter(host.hostActivity, R.layout.pin_code_row, host.localities, host.cityEditText, host.stateEditText, host.pinCodeEditText, (tehsil, townName, postOfficeName) -> {
                        host.tehsil = tehsil;
                        host.postOfficeName = postOfficeName;
                        host.townName = townName;
                    });
                    host.pinCodeEditText.setAdapter(host.localityAdapter);
                    if (localityAddressResponse.result == null || localityAddressResponse.result.size() == 0) {
                        host.cityEditText.setText("");
                        host.stateEditText.setText("");
                        host.pinErrorText.setText(host.hostActivity.getResources().getString(R.string.pin_code_server_error));
                        host.pinErrorLayout.setVisibility(View.VISIBLE);
                    } else if (localityAddressResponse.result != null) {
                        // The dropdown opens only when there are results and the host is not
                        // finishing.
                        if (localityAddressResponse.result.size() > 0 && !host.hostActivity.isFinishing()) {
                            host.pinCodeEditText.showDropDown();
                        }
                    }
                }
            }
        }
    }


}
