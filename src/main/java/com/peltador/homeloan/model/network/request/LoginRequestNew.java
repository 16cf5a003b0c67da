/*
 * Carries login inputs (a biometric flag, an OTP, a token and a phone number) plus a fixed app
 * name. The four settable fields have no initializer, so their getters return null until set,
 * unlike the empty-string defaults used by sibling types.
 */
package com.peltador.homeloan.model.network.request;

import java.io.Serializable;

public final class LoginRequestNew implements Serializable {

    private String bioMetricFlag;

    private String otp;


    private String token;


    private String phoneNumber;

    /**
     * Final and set inline with no setter, so every instance reports this same value from
     * getLoginAppName.
     */
    private final String loginAppName = "Customer_Android";

    public final String getBioMetricFlag() {
        return this.bioMetricFlag;
    }

    public final String getLoginAppName() {
        return this.loginAppName;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setBioMetricFlag(String bioMetricFlag) {
        this.bioMetricFlag = bioMetricFlag;
    }

    public final void setOtp(String otp) {
        this.otp = otp;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
