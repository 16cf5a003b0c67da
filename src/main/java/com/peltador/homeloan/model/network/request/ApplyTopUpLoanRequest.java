/*
 * Describes a top-up lead for an existing customer: name, mobile, location fields, requested
 * amount, lead metadata and an active customer marker. All text fields start as empty strings, so
 * none read as null unless a setter is passed null. Channel, status and loan type begin with fixed
 * values that a caller may override, while the OTP flag is final and cannot be changed. Values are
 * stored as given, with no validation or conversion.
 */
package com.peltador.homeloan.model.network.request;

public final class ApplyTopUpLoanRequest {
    private String city = "";
    private String firstName = "";
    private String lastName = "";
    private String leadChannel = "Digital Marketing";
    private String leadSource = "";
    private String leadStatus = "Open";
    /**
     * Loan type defaults to the top-up kind, so a caller that leaves it alone sends that value;
     * unlike most text fields here it is not empty by default.
     */
    private String loanType = "Additional Funding";
    private String mobileNumber = "";
    /**
     * Final and initialized to true with no accessor, so every instance holds true and nothing in
     * this class can change it.
     */
    private final boolean otpVerifiedFlag = true;
    private String pincode = "";
    private String postOfficeName = "";
    /**
     * The requested amount is text, so a figure like "250000" is carried as typed; no parsing or
     * range check takes place here.
     */
    private String requestedLoanAmount = "";
    private String responseid = "";
    private String sourceId = "";
    private String state = "";
    private String tehsil = "";
    private String townName = "";

    /**
     * Defaults to an empty string and is passed through untouched, so its accepted values are
     * decided by whoever fills it.
     */
    private String activeCustomer = "";

    public final String getActiveCustomer() {
        return this.activeCustomer;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getLeadChannel() {
        return this.leadChannel;
    }

    public final String getLeadSource() {
        return this.leadSource;
    }

    public final String getLeadStatus() {
        return this.leadStatus;
    }

    public final String getLoanType() {
        return this.loanType;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final String getPincode() {
        return this.pincode;
    }

    public final String getPostOfficeName() {
        return this.postOfficeName;
    }

    public final String getRequestedLoanAmount() {
        return this.requestedLoanAmount;
    }

    public final String getResponseid() {
        return this.responseid;
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    public final String getState() {
        return this.state;
    }

    public final String getTehsil() {
        return this.tehsil;
    }

    public final String getTownName() {
        return this.townName;
    }

    public final void setActiveCustomer(String activeCustomer) {
        this.activeCustomer = activeCustomer;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setLeadChannel(String leadChannel) {
        this.leadChannel = leadChannel;
    }

    public final void setLeadSource(String leadSource) {
        this.leadSource = leadSource;
    }

    public final void setLeadStatus(String leadStatus) {
        this.leadStatus = leadStatus;
    }

    public final void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final void setPostOfficeName(String postOfficeName) {
        this.postOfficeName = postOfficeName;
    }

    public final void setRequestedLoanAmount(String requestedLoanAmount) {
        this.requestedLoanAmount = requestedLoanAmount;
    }

    public final void setResponseid(String responseid) {
        this.responseid = responseid;
    }

    public final void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public final void setTownName(String townName) {
        this.townName = townName;
    }
}
