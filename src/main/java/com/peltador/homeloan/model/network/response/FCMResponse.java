/*
 * Holds a numeric code, a Result object and ServiceErrorMessage entries behind final getters and
 * setters. The initializer and the setter check keep result non-null, whereas resultmsg starts
 * null and its setter takes any value.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FCMResponse implements Serializable {

    private int code;

    /**
     * Starts non-null. setResult passes its argument through Intrinsics.checkNotNullParameter
     * before replacing it.
     */
    private Result result = new Result();
    /**
     * getResultmsg() returns null until setResultmsg is called with a list.
     */
    private ArrayList<ServiceErrorMessage> resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final Result getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(Result result) {
        Intrinsics.checkNotNullParameter(result, "<set-?>");
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }
}
