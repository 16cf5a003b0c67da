/*
 * Holds six text values for a customer's loan record (name, id, loan number, current rate,
 * creation time, phone) behind plain getters and setters. Every field starts as an empty string,
 * so a getter returns a non-null value until a setter stores something else; the setters accept
 * null without checking. Unlike several sibling request types, this one does not implement
 * Serializable.
 */
package com.peltador.homeloan.model.network.request;

public final class FloatingInterestRateRequest {

    private String customerName = "";

    private String customerId = "";

    private String loanNo = "";

    /**
     * The rate is kept as text and never parsed here, so any string, including one that is not a
     * number, is stored unchanged.
     */
    private String currentIntrestRate = "";

    private String createdAt = "";

    private String phoneNumber = "";

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getCurrentIntrestRate() {
        return currentIntrestRate;
    }

    public final String getCustomerId() {
        return customerId;
    }

    public final String getCustomerName() {
        return customerName;
    }

    public final String getLoanNo() {
        return loanNo;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCurrentIntrestRate(String currentIntrestRate) {
        this.currentIntrestRate = currentIntrestRate;
    }

    public final void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public final void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public final void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
