/*
 * Holds one branch record as plain mutable fields, each read and written through a matching getter
 * and setter with no checks or conversion. It implements Serializable so a whole instance,
 * including its state value, can be passed between components that serialize it.
 */
package com.peltador.homeloan.model.network;

import com.peltador.homeloan.model.BranchState;

import java.io.Serializable;

public final class Branch implements Serializable {

    private String branchAddress;
    private String branchId;
    private String branchName;
    private BranchState branchState;
    /**
     * Numeric id is separate from the textual branchId and stays 0 until setId is called.
     */
    private int id;
    /**
     * Coordinates are kept as text, so no parsing or range check happens here; callers that need
     * numbers must parse them and handle a null or malformed value themselves.
     */
    private String latitude;
    private String longitude;

    public final String getBranchAddress() {
        return this.branchAddress;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    public final BranchState getBranchState() {
        return this.branchState;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public final void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public final void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public final void setBranchState(BranchState branchState) {
        this.branchState = branchState;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
