// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Google Maps SDK): what a new
// marker shows and where.
package com.google.android.gms.maps.model;

/**
 * Keeps only a position and a title, while the real MarkerOptions also carries an icon, snippet,
 * anchor and more.
 */
public final class MarkerOptions {
    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = latLng;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
