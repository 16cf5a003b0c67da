package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BranchLocatorResponse implements Serializable {

    private int code;

    /**
     * Holds com.peltador.homeloan.model.network.Branch, not the Branch class in this package. It
     * starts empty, so getResult() is non-null.
     */
    private ArrayList<com.peltador.homeloan.model.network.Branch> result = new ArrayList<>();
    private ArrayList<ServiceErrorMessage> resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final ArrayList<com.peltador.homeloan.model.network.Branch> getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(ArrayList<com.peltador.homeloan.model.network.Branch> result) {
        // Goes through Intrinsics.checkNotNullParameter before the list is stored.
        Intrinsics.checkNotNullParameter(result, "<set-?>");
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }
}
