/*
 * Describes a solar top-up lead where the caller supplies just name, mobile and PAN; channel,
 * source, loan type and product start with fixed values, so a bare instance already names the lead
 * kind. Text fields default to empty strings.
 */
package com.peltador.homeloan.model.network.request;

public final class ApplyTopUpSolarRequest {

    private String firstName = "";
    private String lastName = "";
    private String mobileNumber = "";
    private String leadChannel = "Digital Marketing";
    private String leadSource = "CustApp Solar";
    private String loanType = "Additional Funding";
    /**
     * Final and true with no accessor, so the flag is the same on every instance.
     */
    private final boolean otpVerifiedFlag = true;
    private String product = "Other Loans - MSME";
    /**
     * PAN is stored as given; no format or length check is made here, and it defaults to an empty
     * string.
     */
    private String panNumber = "";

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

    public final String getLoanType() {
        return this.loanType;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final String getPanNumber() {
        return this.panNumber;
    }

    public final String getProduct() {
        return this.product;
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

    public final void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public final void setProduct(String product) {
        this.product = product;
    }
}
