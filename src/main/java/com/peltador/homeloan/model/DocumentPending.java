/*
 * Serializable response wrapper with an int code, a DocDetails result and a list of
 * ServiceErrorMessage entries. result starts as a fresh DocDetails, but setResult has no null
 * check, so getResult returns null after setResult is given null. resultmsg stays null until set.
 */
package com.peltador.homeloan.model;

import com.peltador.homeloan.model.network.response.ServiceErrorMessage;

import java.io.Serializable;
import java.util.ArrayList;

public final class DocumentPending implements Serializable {
    private int code;
    private DocDetails result = new DocDetails();
    private ArrayList<ServiceErrorMessage> resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final DocDetails getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(DocDetails docDetails) {
        this.result = docDetails;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }
}
