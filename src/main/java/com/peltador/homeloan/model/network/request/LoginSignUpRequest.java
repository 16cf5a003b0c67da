/*
 * Write-only body filled through four setters and sent with the inherited appVersion. deviceId and
 * simId stay null unless their setters are called, so a login that skips them sends only the phone
 * number and date of birth.
 */
package com.peltador.homeloan.model.network.request;

/**
 * Body of loginSignUp: the mobile number and date of birth, plus the device and SIM ids when the
 * login screen sends them; appVersion comes from the parent.
 */
public class LoginSignUpRequest extends RequestParentClass {

    private String phoneNumber;
    private String dob;
    private String deviceId;
    private String simId;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }
}
