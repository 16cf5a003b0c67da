/*
 * Holds a partial record made of case and loan numbers, an int id, a photo list and a source. It
 * keeps the position twice, as original and as edited text coordinates.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class PartialDetailsModel implements Serializable {
    private String caseNo = "";
    /**
     * Edited coordinates are stored beside the original ones and never replace them here. A reader
     * picks which pair to use, and an empty edited value may mean no edit was made.
     */
    private String editedLatitude = "";
    private String editedLongitude = "";
    /**
     * Starts at 0 until set.
     */
    private int id;
    private String latitude = "";
    private String loanNo = "";
    private String longitude = "";
    /**
     * Stays null until setPhotos runs, unlike the text fields, which start empty. getPhotos
     * returns that same list, so edits made through it change this object.
     */
    private ArrayList<photosModel> photos;
    private String source = "";

    public final String getCaseNo() {
        return this.caseNo;
    }

    public final String getEditedLatitude() {
        return this.editedLatitude;
    }

    public final String getEditedLongitude() {
        return this.editedLongitude;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLoanNo() {
        return this.loanNo;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final ArrayList<photosModel> getPhotos() {
        return this.photos;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public final void setEditedLatitude(String editedLatitude) {
        this.editedLatitude = editedLatitude;
    }

    public final void setEditedLongitude(String editedLongitude) {
        this.editedLongitude = editedLongitude;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setPhotos(ArrayList<photosModel> photos) {
        this.photos = photos;
    }

    public final void setSource(String source) {
        this.source = source;
    }
}
