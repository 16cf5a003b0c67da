/*
 * Mutable record of seven strings for one disbursal entry, each starting as an empty string. It
 * does not implement Serializable, so it cannot be passed where a Serializable is required. Every
 * setter runs Kotlin's runtime null check before assigning, so a null argument throws and the old
 * value remains. This keeps each getter returning a non-null string.
 */
package com.peltador.homeloan.model;

import kotlin.jvm.internal.Intrinsics;

public final class DisburasalTranch {
    private String loanNo = "";
    private String loanDisbursalId = "";
    private String customerName = "";
    private String disbursalNo = "";
    private String disbursalDate = "";
    private String disbursalAmount = "";
    private String disbursalStatus = "";

    public final String getCustomerName() {
        return this.customerName;
    }

    /**
     * The amount is kept as text and is never parsed or range-checked here, so callers converting
     * it must handle malformed or empty values.
     */
    public final String getDisbursalAmount() {
        return this.disbursalAmount;
    }

    public final String getDisbursalDate() {
        return this.disbursalDate;
    }

    public final String getDisbursalNo() {
        return this.disbursalNo;
    }

    /**
     * Returns the status string as stored; this class defines no set of allowed values.
     */
    public final String getDisbursalStatus() {
        return this.disbursalStatus;
    }

    /**
     * Stored separately from disbursalNo, and nothing here keeps the two ids consistent.
     */
    public final String getLoanDisbursalId() {
        return this.loanDisbursalId;
    }

    public final String getLoanNo() {
        return this.loanNo;
    }

    public final void setCustomerName(String customerName) {
        Intrinsics.checkNotNullParameter(customerName, "<set-?>");
        this.customerName = customerName;
    }

    public final void setDisbursalAmount(String disbursalAmount) {
        Intrinsics.checkNotNullParameter(disbursalAmount, "<set-?>");
        this.disbursalAmount = disbursalAmount;
    }

    public final void setDisbursalDate(String disbursalDate) {
        Intrinsics.checkNotNullParameter(disbursalDate, "<set-?>");
        this.disbursalDate = disbursalDate;
    }

    public final void setDisbursalNo(String disbursalNo) {
        Intrinsics.checkNotNullParameter(disbursalNo, "<set-?>");
        this.disbursalNo = disbursalNo;
    }

    public final void setDisbursalStatus(String disbursalStatus) {
        Intrinsics.checkNotNullParameter(disbursalStatus, "<set-?>");
        this.disbursalStatus = disbursalStatus;
    }

    public final void setLoanDisbursalId(String loanDisbursalId) {
        Intrinsics.checkNotNullParameter(loanDisbursalId, "<set-?>");
        this.loanDisbursalId = loanDisbursalId;
    }

    public final void setLoanNo(String loanNo) {
        Intrinsics.checkNotNullParameter(loanNo, "<set-?>");
        this.loanNo = loanNo;
    }
}
