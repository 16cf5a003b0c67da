/*
 * Carries a status code, an AppVersionResult and a list of ServiceErrorMessage entries, each
 * behind a final getter and setter, and the class itself is final.
 */
package com.peltador.homeloan.model;

import com.peltador.homeloan.model.network.response.ServiceErrorMessage;

import java.util.ArrayList;

public final class SystemConfigResponse {

    private int code;

    /**
     * result starts as a new AppVersionResult, so getResult returns a non-null object until
     * setResult(null) is called. resultmsg has no initializer and stays null until it is set.
     */
    private AppVersionResult result = new AppVersionResult();
    private ArrayList<ServiceErrorMessage> resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final AppVersionResult getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(AppVersionResult result) {
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }

}
