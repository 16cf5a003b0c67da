/*
 * Serializable record of one disbursal's four string fields, each starting as an empty string.
 * Only setDisbursalNo rejects null, through Kotlin's runtime parameter check. The other setters
 * store any value, null included, so disbursalNo is the only field sure to stay non-null.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BankDetailList implements Serializable {
    private String disbursalNo = "";
    private String disbursalDate = "";
    private String disbursalAmount = "";
    private String disbursalBankAccount = "";

    public final String getDisbursalAmount() {
        return this.disbursalAmount;
    }

    public final String getDisbursalBankAccount() {
        return this.disbursalBankAccount;
    }

    public final String getDisbursalDate() {
        return this.disbursalDate;
    }

    public final String getDisbursalNo() {
        return this.disbursalNo;
    }

    /**
     * Stores the amount as text, so no number format or range is checked here.
     */
    public final void setDisbursalAmount(String disbursalAmount) {
        this.disbursalAmount = disbursalAmount;
    }

    public final void setDisbursalBankAccount(String disbursalBankAccount) {
        this.disbursalBankAccount = disbursalBankAccount;
    }

    public final void setDisbursalDate(String disbursalDate) {
        this.disbursalDate = disbursalDate;
    }

    public final void setDisbursalNo(String disbursalNo) {
        Intrinsics.checkNotNullParameter(disbursalNo, "<set-?>");
        this.disbursalNo = disbursalNo;
    }
}
