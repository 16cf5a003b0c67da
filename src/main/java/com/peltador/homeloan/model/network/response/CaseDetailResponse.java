/*
 * Wraps one CaseDetail with a numeric code and a list of ServiceErrorMessage entries, through
 * final getters and setters that store values as given. Unlike the list-based responses, result
 * has no initializer, so getResult() returns null until setResult is called.
 */
package com.peltador.homeloan.model.network.response;

import com.peltador.homeloan.model.CaseDetail;

import java.io.Serializable;
import java.util.ArrayList;

public final class CaseDetailResponse implements Serializable {

    private int code;

    private CaseDetail result;
    private ArrayList<ServiceErrorMessage> resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final CaseDetail getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(CaseDetail result) {
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }
}
