/*
 * Serializable record of a loan's four summary strings plus a list of BankDetailList entries, all
 * starting non-null as empty strings or an empty list. setBankDetail1 and setLoanId reject null
 * through Kotlin's runtime parameter check. The other three setters store whatever they receive,
 * null included, so only loanId and bankDetail1 are sure to stay non-null.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BankDetail implements Serializable {
    private String loanId = "";
    private String loanType = "";
    private String totalDisbursal = "";
    private String propertyAddress = "";
    private ArrayList<BankDetailList> bankDetail1 = new ArrayList<>();

    /**
     * Returns the stored list itself, so any change the caller makes to it shows up in this
     * object.
     */
    public final ArrayList<BankDetailList> getBankDetail1() {
        return this.bankDetail1;
    }

    public final String getLoanId() {
        return this.loanId;
    }

    public final String getLoanType() {
        return this.loanType;
    }

    public final String getPropertyAddress() {
        return this.propertyAddress;
    }

    public final String getTotalDisbursal() {
        return this.totalDisbursal;
    }

    /**
     * Replaces the list reference rather than copying its elements.
     */
    public final void setBankDetail1(ArrayList<BankDetailList> bankDetail1) {
        Intrinsics.checkNotNullParameter(bankDetail1, "<set-?>");
        this.bankDetail1 = bankDetail1;
    }

    public final void setLoanId(String loanId) {
        Intrinsics.checkNotNullParameter(loanId, "<set-?>");
        this.loanId = loanId;
    }

    public final void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public final void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public final void setTotalDisbursal(String totalDisbursal) {
        this.totalDisbursal = totalDisbursal;
    }
}
