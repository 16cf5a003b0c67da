/*
 * Holds an OTP reply as two public strings, Status and Details.
 */
package com.peltador.homeloan.model.network.response;

public class OTPResponse {

    public String Status;
    public String Details;
}
