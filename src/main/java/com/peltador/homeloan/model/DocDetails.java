/*
 * Serializable container that combines an int flag with a nested DataOne and a nested BankDetails,
 * both created eagerly. setDataone and setBankDetails reject null through Kotlin's runtime check,
 * so both getters return non-null objects. The getters return the stored objects themselves, so
 * edits made through them change this container.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DocDetails implements Serializable {
    private int AchStatus;
    private DataOne Dataone = new DataOne();
    private BankDetails bankDetails = new BankDetails();

    public final int getAchStatus() {
        return this.AchStatus;
    }

    public final BankDetails getBankDetails() {
        return this.bankDetails;
    }

    public final DataOne getDataone() {
        return this.Dataone;
    }

    public final void setAchStatus(int achStatus) {
        this.AchStatus = achStatus;
    }

    public final void setBankDetails(BankDetails bankDetails) {
        Intrinsics.checkNotNullParameter(bankDetails, "<set-?>");
        this.bankDetails = bankDetails;
    }

    public final void setDataone(DataOne dataOne) {
        Intrinsics.checkNotNullParameter(dataOne, "<set-?>");
        this.Dataone = dataOne;
    }
}
