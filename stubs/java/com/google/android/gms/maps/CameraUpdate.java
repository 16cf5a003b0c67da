// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK): a change to the camera,
// made by CameraUpdateFactory and applied by GoogleMap.moveCamera / animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
