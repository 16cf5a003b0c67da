/*
 * Holds a numeric code, a list of UserPoint results and a message as a single string rather than a
 * ServiceErrorMessage list. No field has an initializer or a checked setter, so getResult() and
 * getResultmsg() return null until they are set.
 */
package com.peltador.homeloan.model.network.response;

import com.peltador.homeloan.model.UserPoint;

import java.io.Serializable;
import java.util.ArrayList;

public final class GamificationLeadDeatilsResponse implements Serializable {

    private int code;
    private ArrayList<UserPoint> result;
    private String resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final ArrayList<UserPoint> getResult() {
        return this.result;
    }

    public final String getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(ArrayList<UserPoint> result) {
        this.result = result;
    }

    public final void setResultmsg(String resultmsg) {
        this.resultmsg = resultmsg;
    }
}
