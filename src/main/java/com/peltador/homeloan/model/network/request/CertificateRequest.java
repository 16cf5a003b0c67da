/*
 * Carries the details needed to request a loan certificate: applicant name, address, phone, loan
 * number and three amount figures. Every field starts as an empty string and is read and written
 * through plain accessors; it implements Serializable so the whole object can be passed between
 * components.
 */
package com.peltador.homeloan.model.network.request;

import java.io.Serializable;

public final class CertificateRequest implements Serializable {
    private String address="";
    /**
     * Amounts are text; nothing here checks that they parse as numbers or that the disbursed and
     * total amounts relate to each other.
     */
    private String amount="";
    private String applicant_name="";
    private String disbursed_amount="";
    private String loan_no="";
    private String phone_no="";
    private String total_amount="";

    /**
     * The explicit no-argument constructor leaves every field at its empty-string default.
     */
    public CertificateRequest() {
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getApplicant_name() {
        return this.applicant_name;
    }

    public final String getDisbursed_amount() {
        return this.disbursed_amount;
    }

    public final String getLoan_no() {
        return this.loan_no;
    }

    public final String getPhone_no() {
        return this.phone_no;
    }

    public final String getTotal_amount() {
        return this.total_amount;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setApplicant_name(String applicant_name) {
        this.applicant_name = applicant_name;
    }

    public final void setDisbursed_amount(String disbursed_amount) {
        this.disbursed_amount = disbursed_amount;
    }

    public final void setLoan_no(String loan_no) {
        this.loan_no = loan_no;
    }

    public final void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public final void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
