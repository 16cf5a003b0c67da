/*
 * Serializable, mutable record of an int amount and four strings. The strings start empty, and
 * their setters run Kotlin's runtime null check first, so a null argument throws and the old value
 * remains. amount starts at 0, and setAmount accepts any int.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FinalRazor implements Serializable {
    private int amount;
    private String status = "";
    private String errorDescription = "";
    private String orderId = "";
    private String loanNo = "";

    public final int getAmount() {
        return this.amount;
    }

    /**
     * Empty until setErrorDescription is called; nothing links it to status.
     */
    public final String getErrorDescription() {
        return this.errorDescription;
    }

    public final String getLoanNo() {
        return this.loanNo;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * There is no range check: setAmount(-5) stores -5, and the largest storable value is
     * 2147483647.
     */
    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final void setErrorDescription(String errorDescription) {
        Intrinsics.checkNotNullParameter(errorDescription, "<set-?>");
        this.errorDescription = errorDescription;
    }

    public final void setLoanNo(String loanNo) {
        Intrinsics.checkNotNullParameter(loanNo, "<set-?>");
        this.loanNo = loanNo;
    }

    public final void setOrderId(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "<set-?>");
        this.orderId = orderId;
    }

    public final void setStatus(String status) {
        Intrinsics.checkNotNullParameter(status, "<set-?>");
        this.status = status;
    }
}
