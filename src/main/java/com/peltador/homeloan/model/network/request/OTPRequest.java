/*
 * Only the phone number varies: it comes from the constructor, while the other five final fields
 * are fixed inline and never reassigned, and no getters are declared.
 */
package com.peltador.homeloan.model.network.request;

public final class OTPRequest {

    private final String phoneNumber;

    private final String deviceId = "";


    private final String fcmToken = "";

    private final String simId = "";

    private final String termCondition = "";

    private final String appVersion = "";


    public OTPRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
