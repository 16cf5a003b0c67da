/*
 * Pairs a number string, which defaults to empty, with a list of loan numbers that stays null
 * until set.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class NumberCheck implements Serializable {
    private String number = "";
    private ArrayList<String> loanNo;

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public final ArrayList<String> getLoanNo() {
        return this.loanNo;
    }

    public final String getNumber() {
        return this.number;
    }

    public final void setLoanNo(ArrayList<String> loanNo) {
        this.loanNo = loanNo;
    }

    public final void setNumber(String number) {
        this.number = number;
    }
}
