// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK): a marker on a map; its
// info window shows the title above it.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final Runnable redraw;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, Runnable redraw) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.redraw = redraw;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void showInfoWindow() {
        // Other markers' windows stay open, unlike the SDK, which shows one info window at a time.
        infoWindowShown = true;
        redraw.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
