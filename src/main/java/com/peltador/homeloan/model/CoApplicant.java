/*
 * Serializable, mutable record of one co-applicant's seven strings, all null until set and stored
 * without checks. Some accessor names differ from their fields: getMobileNumber and
 * setMobileNumber use phoneNumber, and getPen and setPen use pan.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public class CoApplicant implements Serializable {
    private String aadhar;
    private String cKYCId;
    private String custId;
    private String email;
    private String name;
    private String pan;
    private String phoneNumber;

    public String getAadhar() {
        return this.aadhar;
    }

    public String getCustId() {
        return this.custId;
    }

    public String getEmail() {
        return this.email;
    }

    public String getMobileNumber() {
        return this.phoneNumber;
    }

    public String getName() {
        return this.name;
    }

    public String getPen() {
        return this.pan;
    }

    public String getcKYCId() {
        return this.cKYCId;
    }

    public void setAadhar(String aadhar) {
        this.aadhar = aadhar;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    /**
     * Writes the same custId field as setCustId, so whichever of the two runs last wins.
     */
    public void setCustomerId(String custId) {
        this.custId = custId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPen(String pan) {
        this.pan = pan;
    }

    public void setcKYCId(String cKYCId) {
        this.cKYCId = cKYCId;
    }
}
