// Stand-in for com.google.android.gms.location.LocationServices (Play services location): the
// location API, fused location read from the device's LocationManager, and the settings check,
// which compares a request's accuracy with the providers enabled on the device. When they fall
// short the status is RESOLUTION_REQUIRED and its resolution opens the system location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class LocationServices {
    public static final Api API = new Api("LocationServices.API");

    public static final SettingsApi SettingsApi = new SettingsApi() {
        @Override
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            return new PendingResult<LocationSettingsResult>() {
                @Override
                public void setResultCallback(ResultCallback<? super LocationSettingsResult> callback) {
                    // Each call of setResultCallback runs the check anew and posts its result;
                    // Play services takes one callback per pending result and throws on a second.
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(check(client.getContext(), request)));
                }
            };
        }
    };

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    private static LocationSettingsResult check(Context context, LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean met = true;
        for (LocationRequest r : request.getRequests()) {
            if (r.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) {
                met &= gps;
            } else if (r.getPriority() != LocationRequest.PRIORITY_NO_POWER) {
                met &= gps || network;
            }
        }
        if (met) {
            return new LocationSettingsResult(new Status(CommonStatusCodes.SUCCESS));
        }
        PendingIntent openSettings = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return new LocationSettingsResult(new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied", openSettings));
    }
}
