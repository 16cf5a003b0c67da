/*
 * Carries a service response made of two int status values and an optional list of
 * ServiceErrorMessage entries, exposed through plain final accessors.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

public final class UserTypeResponse implements Serializable {
    private ArrayList<ServiceErrorMessage> resultmsg;
    /**
     * The int fields default to 0 when never set, so a 0 here cannot be told apart from a missing
     * value.
     */
    private int result;
    private int code;

    public final int getCode() {
        return this.code;
    }

    public final int getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(int result) {
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }
}
