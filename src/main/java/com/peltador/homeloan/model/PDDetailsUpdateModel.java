/*
 * Holds an update reply: an int code, a result string that starts empty, and a list of
 * ServiceErrorMessage entries.
 */
package com.peltador.homeloan.model;

import com.peltador.homeloan.model.network.response.ServiceErrorMessage;

import java.io.Serializable;
import java.util.ArrayList;

public final class PDDetailsUpdateModel implements Serializable {
    private int code;
    private String result = "";
    /**
     * Stays null until set, so readers must check before iterating; the getter hands out the
     * stored list itself.
     */
    private ArrayList<ServiceErrorMessage> resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final String getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }
}
