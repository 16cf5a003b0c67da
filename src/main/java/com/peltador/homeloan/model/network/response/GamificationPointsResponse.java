/*
 * Wraps one GamificationPoints result with a numeric code and ServiceErrorMessage entries. The
 * setters store whatever they are given, null included, and nothing is initialized, so on a fresh
 * instance both object getters return null and getCode() returns zero.
 */
package com.peltador.homeloan.model.network.response;

import com.peltador.homeloan.model.GamificationPoints;

import java.io.Serializable;
import java.util.ArrayList;

public final class GamificationPointsResponse implements Serializable {

    private int code;
    private GamificationPoints result;
    private ArrayList<ServiceErrorMessage> resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final GamificationPoints getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(GamificationPoints result) {
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }
}
