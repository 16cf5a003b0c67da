/*
 * Carries a numeric code, a list of DisburasalTranch results and ServiceErrorMessage entries
 * through final getters and setters. The result list is created empty, so getResult() is non-null
 * from the start. The getters return the stored lists themselves, so edits made through them
 * change this object.
 */
package com.peltador.homeloan.model.network.response;

import com.peltador.homeloan.model.DisburasalTranch;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DisburasalTranchResponse {

    private int code;

    private ArrayList<DisburasalTranch> result = new ArrayList<>();
    /**
     * Starts null; code that reads it must allow for that.
     */
    private ArrayList<ServiceErrorMessage> resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final ArrayList<DisburasalTranch> getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(ArrayList<DisburasalTranch> result) {
        // The new list goes through Intrinsics.checkNotNullParameter before it is stored;
        // setResultmsg has no such step.
        Intrinsics.checkNotNullParameter(result, "<set-?>");
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }
}
