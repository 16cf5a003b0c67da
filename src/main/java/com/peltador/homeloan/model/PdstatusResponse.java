/*
 * A serializable wrapper around a PdStatus result, an int code and a list of ServiceErrorMessage
 * entries. The result starts as a fresh PdStatus, so getResult().getCase_status() returns ""
 * before any setter call, while resultmsg starts as null.
 */
package com.peltador.homeloan.model;

import com.peltador.homeloan.model.network.response.ServiceErrorMessage;

import java.io.Serializable;
import java.util.ArrayList;

public final class PdstatusResponse implements Serializable {
    private PdStatus result = new PdStatus();
    private int code;

    public final PdStatus getResult() {
        return this.result;
    }

    public final void setResult(PdStatus result) {
        this.result = result;
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the held list without copying it; the list is null until setResultmsg is called.
     */
    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return resultmsg;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }
    private ArrayList<ServiceErrorMessage> resultmsg;
}
