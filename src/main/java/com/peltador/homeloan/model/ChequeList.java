/*
 * Serializable, read-only view of six cheque strings. No constructor or setter in this class
 * assigns them, so each getter returns null unless the fields are written by other means, such as
 * reflection.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public final class ChequeList implements Serializable {
    private String chequeAmount;
    private String customerName;
    private String disbursalDate;
    private String inFavourOf;
    private String loanNumber;
    private String pmntDate;

    public final String getChequeAmount() {
        return this.chequeAmount;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getDisbursalDate() {
        return this.disbursalDate;
    }

    public final String getInFavourOf() {
        return this.inFavourOf;
    }

    public final String getLoanNumber() {
        return this.loanNumber;
    }

    public final String getPmntDate() {
        return this.pmntDate;
    }
}
