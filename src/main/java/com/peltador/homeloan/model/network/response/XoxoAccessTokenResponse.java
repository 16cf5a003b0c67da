/*
 * Carries a service response whose result and message are plain strings, with an int code beside
 * them.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;

public final class XoxoAccessTokenResponse implements Serializable {
    /**
     * Both strings stay null until set, while code defaults to 0.
     */
    private String resultmsg;
    private String result;
    private int code;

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
