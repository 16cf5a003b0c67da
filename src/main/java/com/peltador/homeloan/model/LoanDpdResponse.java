/*
 * Pairs a numeric code with a single LoanDpd result; result stays null until set, and code starts
 * at 0.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public class LoanDpdResponse implements Serializable {

    int code;
    LoanDpd result;

    public int getCode() {
        return code;
    }

    public LoanDpd getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResult(LoanDpd result) {
        this.result = result;
    }

}
