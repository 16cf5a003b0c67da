/*
 * A serializable, mutable group of nine string fields: a link, an amount, chequeinfavourof, a bank
 * name, an IFSC code, a holder name, an account number, a property address and an image link.
 * PartialUpdateModel carries it as a nested object. Every field starts as an empty string, and
 * each setter overwrites its field without checks.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public final class PdDetail implements Serializable {
    private String link = "";
    /**
     * The amount is kept as text, so a value such as "150000.50" is stored exactly as given, and
     * any arithmetic needs the caller to parse it first.
     */
    private String amount = "";
    private String chequeinfavourof = "";
    private String bankName = "";
    private String ifscCode = "";
    private String holderName = "";
    private String accountNo = "";
    private String propertyAddress = "";
    private String imageLink = "";

    /**
     * Returns "" until setAccountNo stores another value; after setAccountNo(null) it returns
     * null.
     */
    public final String getAccountNo() {
        return this.accountNo;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getChequeinfavourof() {
        return this.chequeinfavourof;
    }

    public final String getHolderName() {
        return this.holderName;
    }

    public final String getIfscCode() {
        return this.ifscCode;
    }

    public final String getImageLink() {
        return this.imageLink;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getPropertyAddress() {
        return this.propertyAddress;
    }

    public final void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public final void setChequeinfavourof(String chequeinfavourof) {
        this.chequeinfavourof = chequeinfavourof;
    }

    public final void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public final void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public final void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }
}
