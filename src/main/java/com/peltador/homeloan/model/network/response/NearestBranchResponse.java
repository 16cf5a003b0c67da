/*
 * Holds a nearest-branch reply: status code, service error messages, and the branch data as a
 * single string in `result` rather than as structured fields. `result` starts as an empty string;
 * `resultmsg` stays null until set.
 */
package com.peltador.homeloan.model.network.response;

import java.util.ArrayList;

public final class NearestBranchResponse {
    private int code;

    private String result = "";

    private ArrayList<com.peltador.homeloan.model.network.response.ServiceErrorMessage> resultmsg;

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
