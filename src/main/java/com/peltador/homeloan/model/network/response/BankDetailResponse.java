/*
 * Carries a numeric code, a list of BankDetail results and a list of ServiceErrorMessage entries
 * behind final getters and setters. The result list starts empty, so getResult() returns non-null
 * until it is replaced, while resultmsg starts null.
 */
package com.peltador.homeloan.model.network.response;

import com.peltador.homeloan.model.BankDetail;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BankDetailResponse implements Serializable {

    private int code;

    private ArrayList<BankDetail> result = new ArrayList<>();
    /**
     * No initializer and no null check in its setter, so callers reading it must allow for null.
     */
    private ArrayList<ServiceErrorMessage> resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final ArrayList<BankDetail> getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(ArrayList<BankDetail> result) {
        // The new list goes through Intrinsics.checkNotNullParameter before it is stored;
        // setResultmsg has no such step.
        Intrinsics.checkNotNullParameter(result, "<set-?>");
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }
}
