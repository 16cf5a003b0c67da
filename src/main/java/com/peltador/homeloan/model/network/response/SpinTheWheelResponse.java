/*
 * Holds a reply where result and resultmsg are plain Strings rather than the list and object forms
 * used by the other reply types. code is 0 and both strings are null until their setters run.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;

public final class SpinTheWheelResponse implements Serializable {
    private int code;
    private String result;
    private String resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getResult() {
        return this.result;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final String getResultmsg() {
        return this.resultmsg;
    }

    public final void setResultmsg(String resultmsg) {
        this.resultmsg = resultmsg;
    }
}
