/*
 * Carries a status code, a list of ChequeList entries and a list of ServiceErrorMessage entries.
 * It is Serializable, and each field has one final getter and setter.
 */
package com.peltador.homeloan.model;

import com.peltador.homeloan.model.network.response.ServiceErrorMessage;

import java.io.Serializable;
import java.util.ArrayList;

public final class UnreleasedChequeResponse implements Serializable {

    private int code;

    /**
     * result starts as an empty list, so looping over getResult works before any setter call. The
     * getter returns the same list object, so adding to it changes this response.
     */
    private ArrayList<ChequeList> result = new ArrayList<>();
    private ArrayList<ServiceErrorMessage> resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final ArrayList<ChequeList> getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(ArrayList<ChequeList> result) {
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }

}
