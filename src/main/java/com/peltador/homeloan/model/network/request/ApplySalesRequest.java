/*
 * Describes a loan lead to be submitted: applicant name and mobile, location down to post office
 * and tehsil, coordinates, product and amount details, and lead metadata. Every text field except
 * referralCustomerId starts as an empty string, so an unset value reads as empty rather than null.
 * Lead channel and status start with fixed values and two Boolean flags start true, so a caller
 * only overrides what differs. All values, including amounts and coordinates, are stored as text
 * without validation.
 */
package com.peltador.homeloan.model.network.request;

public class ApplySalesRequest {
    private String city = "";
    private String employeeId = "";
    private String firstName = "";
    private String geoCoordinatesLatitude = "";
    private String geoCoordinatesLongitude = "";
    private String lastName = "";
    /**
     * The default channel and status apply to every request unless the matching setter is called;
     * passing null to that setter is allowed and removes the default.
     */
    private String leadChannel = "Digital Marketing";
    private String leadSource = "";
    private String leadStatus = "Open";
    private String loanType = "";
    private String mobileNumber = "";
    /**
     * Boxed Boolean set to true; no getter or setter in this class touches it, so every instance
     * carries true for it.
     */
    private Boolean otpVerifiedFlag = Boolean.valueOf(true);
    private String pincode = "";
    private String postOfficeName = "";
    private String product = "";
    /**
     * The only text field without an initializer, so it is null until setReferralCustomerId is
     * called, unlike the empty-string defaults around it.
     */
    private String referralCustomerId;
    /**
     * The amount is held twice, in words and as a string figure, and nothing here checks that the
     * two agree; for example "500000" alongside a wording of a different sum is stored exactly as
     * given.
     */
    private String requestLoanAmountInWords = "";
    private String requestedLoanAmount = "";
    private String responseid = "";
    private String sourceId = "";
    private String state = "";
    private String tehsil = "";
    private String townName = "";
    /**
     * Boxed so it can hold null through settCs; the accessor names gettCs and settCs follow the
     * field name with its lowercase t.
     */
    private Boolean tCs = Boolean.valueOf(true);

    public String getCity() {
        return this.city;
    }

    public String getEmployeeId() {
        return this.employeeId;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getGeoCoordinatesLatitude() {
        return this.geoCoordinatesLatitude;
    }

    public String getGeoCoordinatesLongitude() {
        return this.geoCoordinatesLongitude;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLeadChannel() {
        return this.leadChannel;
    }

    public String getLeadSource() {
        return this.leadSource;
    }

    public String getLeadStatus() {
        return this.leadStatus;
    }

    public String getLoanType() {
        return this.loanType;
    }

    public String getMobileNumber() {
        return this.mobileNumber;
    }

    public String getPincode() {
        return this.pincode;
    }

    public String getPostOfficeName() {
        return this.postOfficeName;
    }

    public String getProduct() {
        return this.product;
    }

    public String getReferralCustomerId() {
        return this.referralCustomerId;
    }

    public String getRequestLoanAmountInWords() {
        return this.requestLoanAmountInWords;
    }

    public String getRequestedLoanAmount() {
        return this.requestedLoanAmount;
    }

    public String getResponseid() {
        return this.responseid;
    }

    public String getSourceId() {
        return this.sourceId;
    }

    public String getState() {
        return this.state;
    }

    public String getTehsil() {
        return this.tehsil;
    }

    public String getTownName() {
        return this.townName;
    }

    public Boolean gettCs() {
        return this.tCs;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGeoCoordinatesLatitude(String geoCoordinatesLatitude) {
        this.geoCoordinatesLatitude = geoCoordinatesLatitude;
    }

    public void setGeoCoordinatesLongitude(String geoCoordinatesLongitude) {
        this.geoCoordinatesLongitude = geoCoordinatesLongitude;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLeadChannel(String leadChannel) {
        this.leadChannel = leadChannel;
    }

    public void setLeadSource(String leadSource) {
        this.leadSource = leadSource;
    }

    public void setLeadStatus(String leadStatus) {
        this.leadStatus = leadStatus;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPostOfficeName(String postOfficeName) {
        this.postOfficeName = postOfficeName;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setReferralCustomerId(String referralCustomerId) {
        this.referralCustomerId = referralCustomerId;
    }

    public void setRequestLoanAmountInWords(String requestLoanAmountInWords) {
        this.requestLoanAmountInWords = requestLoanAmountInWords;
    }

    public void setRequestedLoanAmount(String requestedLoanAmount) {
        this.requestedLoanAmount = requestedLoanAmount;
    }

    public void setResponseid(String responseid) {
        this.responseid = responseid;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void settCs(Boolean tCs) {
        this.tCs = tCs;
    }
}
