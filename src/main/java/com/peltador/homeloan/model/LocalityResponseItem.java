/*
 * Holds one place record of six text parts. The accessor names differ from the field names: for
 * example, getLocalityName reads village and getSubDistName reads tehsil.
 */
package com.peltador.homeloan.model;

public class LocalityResponseItem {

    /**
     * None of these fields has an initializer, so each getter returns null until it is set.
     * Anything that maps by field name sees village, postOffice, state, tehsil, district and
     * pincode, not the accessor names.
     */
    private String village;
    private String postOffice;
    private String state;
    private String tehsil;
    private String district;
    private String pincode;

    public String getDistrictName() {
        return district;
    }

    public String getLocalityName() {
        return village;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPostOfficeName() {
        return postOffice;
    }

    public String getStateName() {
        return state;
    }

    public String getSubDistName() {
        return tehsil;
    }

    public void setDistrictName(String districtName) {
        this.district = districtName;
    }

    public void setLocalityName(String localityName) {
        this.village = localityName;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPostOfficeName(String postOfficeName) {
        this.postOffice = postOfficeName;
    }

    public void setStateName(String stateName) {
        this.state = stateName;
    }

    public void setSubDistName(String subDistName) {
        this.tehsil = subDistName;
    }
}
