/*
 * Wraps an order reply: an int code, a ServiceErrorMessage list and a RazorOrderId result, all
 * reached through final getters and setters.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

public final class RazorResponse implements Serializable {
    private int code;
    private ArrayList<ServiceErrorMessage> resultmsg;
    /**
     * result starts as a new RazorOrderId, whose strings are "", so getResult().getId() gives ""
     * rather than failing before any assignment.
     */
    private RazorOrderId result = new RazorOrderId();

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

    public final RazorOrderId getResult() {
        return this.result;
    }

    public final void setResult(RazorOrderId result) {
        this.result = result;
    }
}
