/*
 * Carries a status code, a PartialUpdateModel result and a list of ServiceErrorMessage entries. It
 * is Serializable, and each field has one final getter and setter.
 */
package com.peltador.homeloan.model;

import com.peltador.homeloan.model.network.response.ServiceErrorMessage;

import java.io.Serializable;
import java.util.ArrayList;

public final class UploadPhotoResponse implements Serializable {

    private int code;

    /**
     * result starts as a new PartialUpdateModel, so getResult returns a non-null object until
     * setResult(null). resultmsg stays null until it is set.
     */
    private PartialUpdateModel result = new PartialUpdateModel();
    private ArrayList<ServiceErrorMessage> resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final PartialUpdateModel getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(PartialUpdateModel result) {
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }

}
