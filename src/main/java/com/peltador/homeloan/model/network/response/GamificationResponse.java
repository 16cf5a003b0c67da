/*
 * Has the same GamificationPoints result and numeric code as GamificationPointsResponse, but
 * resultmsg is a single string, not a ServiceErrorMessage list. All fields start at their
 * defaults: code zero, result and message null.
 */
package com.peltador.homeloan.model.network.response;

import com.peltador.homeloan.model.GamificationPoints;

import java.io.Serializable;

public final class GamificationResponse implements Serializable {

    private int code;
    private GamificationPoints result;
    private String resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final GamificationPoints getResult() {
        return this.result;
    }

    public final String getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(GamificationPoints result) {
        this.result = result;
    }

    public final void setResultmsg(String resultmsg) {
        this.resultmsg = resultmsg;
    }
}
