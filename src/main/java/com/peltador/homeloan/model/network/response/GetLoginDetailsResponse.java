/*
 * Holds a numeric code plus a result and a message that are both plain strings, read and written
 * by final accessors with no checks; both strings start null.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;

public final class GetLoginDetailsResponse implements Serializable {

    private int code;
    private String result;
    private String resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final void setResultmsg(String resultmsg) {
        this.resultmsg = resultmsg;
    }
}
