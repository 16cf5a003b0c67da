/*
 * Holds one loan's collection snapshot as a serializable bean. It keeps identity and contact text,
 * a set of float amounts and a numeric id. Each value is read and written only through a plain
 * getter and setter pair, with no checks and no values derived from other fields.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public class LoanDpd implements Serializable {
    /**
     * These text fields have no initializer, so each getter returns null until its setter runs.
     * dpd, loan_amount and lastReceive are kept as text, so any arithmetic or date handling needs
     * the caller to parse them first.
     */
    String loanNo, loan_branch, cust_name,dpd;
    String mobile_number, loan_amount,lastReceive;
    /**
     * The amounts are floats that start at 0. totalDue is stored as set and is never computed here
     * from preEmi, cbcDue, lpp or otherDue, so any relation between them rests with whoever fills
     * the object.
     */
    float preEmi, cbcDue, lpp, otherDue, totalDue,  current_month_instalment, totalOutstanding;
    /**
     * Starts at 0, so an unset id reads the same as a real id of 0.
     */
    long loan_id;

    public float getCbcDue() {
        return cbcDue;
    }

    public float getCurrent_month_instalment() {
        return current_month_instalment;
    }

    public String getCust_name() {
        return cust_name;
    }

    public String getDpd() {
        return dpd;
    }

    public String getLastReceive() {
        return lastReceive;
    }

    public String getLoanNo() {
        return loanNo;
    }

    public String getLoan_amount() {
        return loan_amount;
    }

    public String getLoan_branch() {
        return loan_branch;
    }

    public long getLoan_id() {
        return loan_id;
    }

    public float getLpp() {
        return lpp;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public float getOtherDue() {
        return otherDue;
    }

    public float getPreEmi() {
        return preEmi;
    }

    public float getTotalDue() {
        return totalDue;
    }

    public float getTotalOutstanding() {
        return totalOutstanding;
    }

    public void setCbcDue(float cbcDue) {
        this.cbcDue = cbcDue;
    }

    public void setCurrent_month_instalment(float current_month_instalment) {
        this.current_month_instalment = current_month_instalment;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }

    public void setDpd(String dpd) {
        this.dpd = dpd;
    }

    public void setLastReceive(String lastReceive) {
        this.lastReceive = lastReceive;
    }

    public void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public void setLoan_amount(String loan_amount) {
        this.loan_amount = loan_amount;
    }

    public void setLoan_branch(String loan_branch) {
        this.loan_branch = loan_branch;
    }

    public void setLoan_id(long loan_id) {
        this.loan_id = loan_id;
    }

    public void setLpp(float lpp) {
        this.lpp = lpp;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setOtherDue(float otherDue) {
        this.otherDue = otherDue;
    }

    public void setPreEmi(float preEmi) {
        this.preEmi = preEmi;
    }

    public void setTotalDue(float totalDue) {
        this.totalDue = totalDue;
    }

    public void setTotalOutstanding(float totalOutstanding) {
        this.totalOutstanding = totalOutstanding;
    }
}
