/*
 * Holds one set of dues for a loan as text: name, loan number, total due, penalty, cheque bounce,
 * other dues, preemi, outstanding, amount and phone. Each field has one final getter and one final
 * setter, and the class is final, so none of these can be overridden. Being Serializable, it can
 * be written out as a whole.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public final class RazorDetail implements Serializable {

    /**
     * Every field starts as an empty string, so a getter returns "" rather than null until its
     * setter runs. A setter can still store null, because none of them checks its argument.
     */
    private String name="";
    private String loanNo="";
    private String totalDue="";
    private String penalty="";
    private String checkBounce="";
    private String otherDues="";
    private String preemi="";
    private String outstanding="";
    /**
     * The amounts are kept as Strings with no parsing. For example, setTotalDue("1,200.50") stores
     * that exact text, and any sum or comparison needs conversion by the caller.
     */
    private String amount="";
    private String phone="";

    public final String getAmount() {
        return this.amount;
    }

    public final String getCheckBounce() {
        return this.checkBounce;
    }

    public final String getLoanNo() {
        return this.loanNo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOtherDues() {
        return this.otherDues;
    }

    public final String getOutstanding() {
        return this.outstanding;
    }

    public final String getPenalty() {
        return this.penalty;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPreemi() {
        return this.preemi;
    }

    public final String getTotalDue() {
        return this.totalDue;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setCheckBounce(String checkBounce) {
        this.checkBounce = checkBounce;
    }

    public final void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOtherDues(String otherDues) {
        this.otherDues = otherDues;
    }

    public final void setOutstanding(String outstanding) {
        this.outstanding = outstanding;
    }

    public final void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPreemi(String preemi) {
        this.preemi = preemi;
    }

    public final void setTotalDue(String totalDue) {
        this.totalDue = totalDue;
    }
}
