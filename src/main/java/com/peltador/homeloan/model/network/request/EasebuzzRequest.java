/*
 * Pairs a payment amount with an order id and a loan number, with the two text fields defaulting
 * to empty strings.
 */
package com.peltador.homeloan.model.network.request;

public final class EasebuzzRequest {
    /**
     * Whole numbers only, defaulting to 0 and limited to the int range up to 2147483647; a
     * fractional sum must be converted by the caller before setAmount.
     */
    private int amount;
    private String orderId = "";
    private String loanNo = "";

    public final int getAmount() {
        return this.amount;
    }

    public final String getLoanNo() {
        return this.loanNo;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
