/*
 * A plain JSON body with no logic: each field is written under its @SerializedName key. The OTP
 * screen reads the object back into this same class, so a field's type has to match what was
 * written. Getters exist only for city, state, pin code, first and last name, loan amount and
 * loanType. The other fields can be set but not read back from Java.
 */
package com.peltador.homeloan.model.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a new lead (apply now, referral, top-up). ApplyNowActivity builds it and hands it to the
 * OTP screen as JSON, which reads it back and posts it; fields left unset are left out of the JSON.
 * loanType is the kind of loan ("New Loan", "Balance Transfer"), loan_type the product asked for
 * in the saathi and top-up flows.
 */
public class ApplyNowRequest {
    /**
     * Gson reads and writes the fields directly, not through the accessors, and uses the
     * annotation string as the key. Renaming a Java field leaves the JSON unchanged as long as its
     * annotation stays the same.
     */
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("address")
    private String address;
    /**
     * This is a boxed Integer rather than an int, so an unset pin stays null and drops out of the
     * JSON. An int would go out as 0.
     */
    @SerializedName("pin_code")
    private Integer pin_code;
    @SerializedName("tehsil")
    private String tehsil;
    @SerializedName("postOfficeName")
    private String postOfficeName;
    @SerializedName("townName")
    private String townName;
    /**
     * full_name sits beside firstName and lastName. Which of them a flow fills is up to the
     * caller, and any left null are omitted.
     */
    @SerializedName("full_name")
    private String full_name;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("phone_number")
    private String phone_number;
    @SerializedName("dob")
    private String dob;
    @SerializedName("panNumber")
    private String panNumber;
    /**
     * The amount travels as text, exactly as the caller formatted it. Nothing in this class parses
     * or checks it.
     */
    @SerializedName("loanAmount")
    private String loanAmount;
    @SerializedName("loanType")
    private String loanType;
    @SerializedName("loan_type")
    private String loan_type;
    @SerializedName("product")
    private String product;
    @SerializedName("type")
    private String type;
    @SerializedName("requestType")
    private String requestType;
    @SerializedName("roleType")
    private String roleType;
    @SerializedName("userType")
    private String userType;
    /**
     * A boxed Long for the same reason as pin_code. A lead with no referrer sends no refer_by key
     * at all rather than 0.
     */
    @SerializedName("refer_by")
    private Long refer_by;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getPin_code() {
        return pin_code;
    }

    /**
     * This takes the boxed type, so a caller that parses user input decides what a blank pin
     * becomes before calling. Passing null removes the key from the JSON.
     */
    public void setPin_code(Integer pin_code) {
        this.pin_code = pin_code;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public void setPostOfficeName(String postOfficeName) {
        this.postOfficeName = postOfficeName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setPanNumber(String panNumber) {
        this.panNumber = panNumber;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public void setLoan_type(String loan_type) {
        this.loan_type = loan_type;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setRefer_by(Long refer_by) {
        this.refer_by = refer_by;
    }
}
