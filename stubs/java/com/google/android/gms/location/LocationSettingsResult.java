// Stand-in for com.google.android.gms.location.LocationSettingsResult (Play services location):
// whether the device settings meet a LocationSettingsRequest (SUCCESS) or need the user to change
// them (RESOLUTION_REQUIRED, with a resolution to start).
package com.google.android.gms.location;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class LocationSettingsResult implements Result {
    private final Status status;

    public LocationSettingsResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
