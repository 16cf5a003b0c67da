/*
 * Holds what is needed to start a payment link for a loan: amount, payer name, email and phone,
 * loan number, product info and a description. All fields are strings defaulting to empty, so an
 * unset field reads as empty text rather than null.
 */
package com.peltador.homeloan.model.network.request;

public final class EasebuzzInitiateLinkRequest {
    /**
     * Amount is text here, unlike the int amount in EasebuzzRequest, so no rounding or range limit
     * applies and the caller's formatting is kept as is.
     */
    private String amount = "";
    private String email = "";
    private String loanNo = "";
    private String firstName = "";
    private String phone = "";
    private String productInfo = "";
    private String description = "";

    public final String getAmount() {
        return this.amount;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLoanNo() {
        return this.loanNo;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getProductInfo() {
        return this.productInfo;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }
}
