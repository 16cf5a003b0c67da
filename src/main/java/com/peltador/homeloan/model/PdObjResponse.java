/*
 * Wraps a result object, an int code and a list of ServiceErrorMessage entries. The result starts
 * as a new instance, code starts at 0, and resultmsg stays null until it is set.
 */
package com.peltador.homeloan.model;

import com.peltador.homeloan.model.network.response.ServiceErrorMessage;

import java.util.ArrayList;

public final class PdObjResponse {
    private PDDetails result = new PDDetails();
    private int code;

    public final PDDetails getResult() {
        return this.result;
    }

    public final void setResult(PDDetails result) {
        this.result = result;
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, so callers must check for null, and any changes they make
     * alter this response.
     */
    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return resultmsg;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }
    private ArrayList<ServiceErrorMessage> resultmsg;
}
