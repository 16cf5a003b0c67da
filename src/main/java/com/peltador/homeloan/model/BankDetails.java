/*
 * Serializable record of four account strings, each starting as an empty string. Every setter
 * passes its argument through Kotlin's runtime null check before storing it. Each getter therefore
 * returns a non-null string: empty until set, otherwise the last value given.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BankDetails implements Serializable {
    private String bankName = "";
    private String accountHolderName = "";
    private String accountNumber = "";
    private String ifscCode = "";

    public final String getAccountHolderName() {
        return this.accountHolderName;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getIfscCode() {
        return this.ifscCode;
    }

    /**
     * A null argument throws here and leaves the previous value in place, because the check runs
     * before the assignment.
     */
    public final void setAccountHolderName(String accountHolderName) {
        Intrinsics.checkNotNullParameter(accountHolderName, "<set-?>");
        this.accountHolderName = accountHolderName;
    }

    public final void setAccountNumber(String accountNumber) {
        Intrinsics.checkNotNullParameter(accountNumber, "<set-?>");
        this.accountNumber = accountNumber;
    }

    public final void setBankName(String bankName) {
        Intrinsics.checkNotNullParameter(bankName, "<set-?>");
        this.bankName = bankName;
    }

    public final void setIfscCode(String ifscCode) {
        Intrinsics.checkNotNullParameter(ifscCode, "<set-?>");
        this.ifscCode = ifscCode;
    }
}
