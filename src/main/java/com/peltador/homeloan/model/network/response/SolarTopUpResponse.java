/*
 * Five public String fields, all null until assigned, with no accessors or checks.
 */
package com.peltador.homeloan.model.network.response;

public class SolarTopUpResponse {

    public String id;
    public String type;
    public String leadId;
    public String loanType;
    public String leadStatus;
}
