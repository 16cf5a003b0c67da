/*
 * Wraps a save reply: an int code, a ServiceErrorMessage list and a ResultSave result, all reached
 * through final getters and setters that store values unchanged.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

public final class RatingResponseSave implements Serializable {
    private int code;
    private ArrayList<ServiceErrorMessage> resultmsg;
    /**
     * result starts as a new ResultSave, so getResult is non-null until setResult(null) is called.
     * resultmsg starts null.
     */
    private ResultSave result = new ResultSave();

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }

    public final ResultSave getResult() {
        return this.result;
    }

    public final void setResult(ResultSave result) {
        this.result = result;
    }
}
