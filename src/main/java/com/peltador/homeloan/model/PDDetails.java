/*
 * Holds one case record of 33 text fields and an int id in a final serializable bean. Each field
 * is reachable only through its own getter and setter, with no validation or cross-field logic.
 * Every text field starts as an empty string, so a fresh instance returns "" rather than null,
 * though a setter given null overwrites that default.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public final class PDDetails implements Serializable {
    /**
     * acceptAt and createdAt are text, not dates, so any ordering or formatting is up to the
     * reader; an empty value may simply mean unset.
     */
    private String acceptAt = "";
    private String address = "";
    /**
     * amountRequest, disburseAmount, emi and loanAmount are also text. Summing or comparing them
     * needs parsing first, and an empty string will not parse as a number.
     */
    private String amountRequest = "";
    private String bhEmail = "";
    private String bhName = "";
    private String bhNumber = "";
    /**
     * bmName and bmName1, like roName and roName1, are independent fields; setting one never
     * copies to the other.
     */
    private String bmName = "";
    private String bmName1 = "";
    private String bmNumber = "";
    private String branchHead2Name = "";
    /**
     * caseId is text even though id is an int, and no code here relates the two.
     */
    private String caseId = "";
    private String chequeName = "";
    /**
     * consent and emailSent hold text flags rather than booleans, with no fixed set of values
     * here.
     */
    private String consent = "";
    private String createdAt = "";
    private String customerName = "";
    private String disburseAmount = "";
    private String emailSent = "";
    private String emi = "";
    private String favour = "";
    /**
     * The only non-text field; it starts at 0, so 0 also stands for unset.
     */
    private int id;
    /**
     * This field has the same name as its getter, so the field and the method share a name; its
     * setter is setClick.
     */
    private String isClick = "";
    private String link = "";
    private String loanAmount = "";
    private String loanNo = "";
    /**
     * phoneNo is text, so leading zeros or a plus sign survive exactly as given.
     */
    private String phoneNo = "";
    private String pmName = "";
    private String roName = "";
    private String roName1 = "";
    private String roNumber = "";
    /**
     * scheme and schemeId are kept apart and never cross-checked here.
     */
    private String scheme = "";
    private String schemeId = "";
    private String status = "";
    private String type = "";
    private String vertical = "";

    public final String getAcceptAt() {
        return this.acceptAt;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAmountRequest() {
        return this.amountRequest;
    }

    public final String getBhEmail() {
        return this.bhEmail;
    }

    public final String getBhName() {
        return this.bhName;
    }

    public final String getBhNumber() {
        return this.bhNumber;
    }

    public final String getBmName() {
        return this.bmName;
    }

    public final String getBmName1() {
        return this.bmName1;
    }

    public final String getBmNumber() {
        return this.bmNumber;
    }

    public final String getBranchHead2Name() {
        return this.branchHead2Name;
    }

    public final String getCaseId() {
        return this.caseId;
    }

    public final String getChequeName() {
        return this.chequeName;
    }

    public final String getConsent() {
        return this.consent;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getDisburseAmount() {
        return this.disburseAmount;
    }

    public final String getEmailSent() {
        return this.emailSent;
    }

    public final String getEmi() {
        return this.emi;
    }

    public final String getFavour() {
        return this.favour;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getLoanAmount() {
        return this.loanAmount;
    }

    public final String getLoanNo() {
        return this.loanNo;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final String getPmName() {
        return this.pmName;
    }

    public final String getRoName() {
        return this.roName;
    }

    public final String getRoName1() {
        return this.roName1;
    }

    public final String getRoNumber() {
        return this.roNumber;
    }

    public final String getScheme() {
        return this.scheme;
    }

    public final String getSchemeId() {
        return this.schemeId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getType() {
        return this.type;
    }

    public final String getVertical() {
        return this.vertical;
    }

    /**
     * Returns the text value, not a boolean, despite the is prefix; an empty string is the
     * default.
     */
    public final String isClick() {
        return this.isClick;
    }

    public final void setAcceptAt(String acceptAt) {
        this.acceptAt = acceptAt;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAmountRequest(String amountRequest) {
        this.amountRequest = amountRequest;
    }

    public final void setBhEmail(String bhEmail) {
        this.bhEmail = bhEmail;
    }

    public final void setBhName(String bhName) {
        this.bhName = bhName;
    }

    public final void setBhNumber(String bhNumber) {
        this.bhNumber = bhNumber;
    }

    public final void setBmName(String bmName) {
        this.bmName = bmName;
    }

    public final void setBmName1(String bmName1) {
        this.bmName1 = bmName1;
    }

    public final void setBmNumber(String bmNumber) {
        this.bmNumber = bmNumber;
    }

    public final void setBranchHead2Name(String branchHead2Name) {
        this.branchHead2Name = branchHead2Name;
    }

    public final void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public final void setChequeName(String chequeName) {
        this.chequeName = chequeName;
    }

    /**
     * Writes the isClick field. The setter name drops the is prefix, so code looking for
     * setIsClick will not find it.
     */
    public final void setClick(String isClick) {
        this.isClick = isClick;
    }

    public final void setConsent(String consent) {
        this.consent = consent;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public final void setDisburseAmount(String disburseAmount) {
        this.disburseAmount = disburseAmount;
    }

    public final void setEmailSent(String emailSent) {
        this.emailSent = emailSent;
    }

    public final void setEmi(String emi) {
        this.emi = emi;
    }

    public final void setFavour(String favour) {
        this.favour = favour;
    }

    /**
     * Changes the only numeric identifier; no other field depends on it here.
     */
    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the link text as given; nothing here checks its form.
     */
    public final void setLink(String link) {
        this.link = link;
    }

    public final void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public final void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final void setPmName(String pmName) {
        this.pmName = pmName;
    }

    public final void setRoName(String roName) {
        this.roName = roName;
    }

    public final void setRoName1(String roName1) {
        this.roName1 = roName1;
    }

    public final void setRoNumber(String roNumber) {
        this.roNumber = roNumber;
    }

    public final void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public final void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    /**
     * status is free text with no allowed values enforced here, like type and vertical.
     */
    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setVertical(String vertical) {
        this.vertical = vertical;
    }
}
