/*
 * Carries a numeric code, a ResultRating and ServiceErrorMessage entries through final getters and
 * setters. Only result is guarded: its initializer and setter keep it non-null, whereas code
 * starts at zero and resultmsg starts null and accepts null.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GetRatingResponse implements Serializable {

    private int code;

    /**
     * Starts as a fresh ResultRating, so getResult() is non-null. setResult passes any replacement
     * through Intrinsics.checkNotNullParameter.
     */
    private ResultRating result = new ResultRating();
    private ArrayList<ServiceErrorMessage> resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final ResultRating getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    /**
     * A null argument throws before the assignment, leaving the current ResultRating in place.
     */
    public final void setResult(ResultRating result) {
        Intrinsics.checkNotNullParameter(result, "<set-?>");
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }
}
