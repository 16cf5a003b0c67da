/*
 * Three public fields; success is a boxed Boolean, so it may be null.
 */
package com.peltador.homeloan.model.network.response;

public class LeadResponse {

    public Boolean success;
    public String id;
    public String leadStatus;


}
