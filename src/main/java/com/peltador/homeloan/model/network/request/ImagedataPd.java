/*
 * Describes one captured image: a name, the image format and content, and the latitude, longitude
 * and accuracy recorded with it. All six values are strings that start empty and are stored
 * exactly as given, with no range or format check on the coordinates.
 */
package com.peltador.homeloan.model.network.request;

import java.io.Serializable;

public final class ImagedataPd implements Serializable {

    private String name = "";

    private String accuracy = "";

    private String latitude = "";

    private String longitude = "";

    private String imageFormat = "";

    /**
     * The content is held as a single String, so any image data must already be in text form
     * before setImageContent is called.
     */
    private String imageContent = "";

    public final String getAccuracy() {
        return accuracy;
    }

    public final String getImageContent() {
        return imageContent;
    }

    public final String getImageFormat() {
        return imageFormat;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getName() {
        return name;
    }

    public final void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public final void setImageContent(String imageContent) {
        this.imageContent = imageContent;
    }

    public final void setImageFormat(String imageFormat) {
        this.imageFormat = imageFormat;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
