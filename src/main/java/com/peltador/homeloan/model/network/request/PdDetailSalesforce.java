/*
 * Holds bank and payment details (account number, amount, bank name, cheque payee, holder name,
 * IFSC code), an attached image as a format plus content, and a property address. Each field is a
 * string that starts empty and is stored exactly as passed in. TreanchCaseRequest embeds one
 * instance as its pdDetail.
 */
package com.peltador.homeloan.model.network.request;

import java.io.Serializable;

public final class PdDetailSalesforce implements Serializable {

    private String accountNo = "";

    /**
     * Kept as text; no numeric parsing, sign or range check happens here, so any string is
     * accepted.
     */
    private String amount = "";

    private String bankName = "";

    private String chequeinfavourof = "";

    private String holderName = "";

    /**
     * Stored as given with no length or pattern check, so any check of its form happens outside
     * this class.
     */
    private String ifscCode = "";

    private String imageFormat = "";

    /**
     * This format and content pair matches the one in ImagedataPd, but here it has no name or
     * location fields.
     */
    private String imageContent = "";

    private String propertyAddress = "";

    public final String getAccountNo() {
        return accountNo;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getBankName() {
        return bankName;
    }

    public final String getChequeinfavourof() {
        return chequeinfavourof;
    }

    public final String getHolderName() {
        return holderName;
    }

    public final String getIfscCode() {
        return ifscCode;
    }

    public final String getImageContent() {
        return imageContent;
    }

    public final String getImageFormat() {
        return imageFormat;
    }

    public final String getPropertyAddress() {
        return propertyAddress;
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

    public final void setImageContent(String imageContent) {
        this.imageContent = imageContent;
    }

    public final void setImageFormat(String imageFormat) {
        this.imageFormat = imageFormat;
    }

    public final void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }
}
