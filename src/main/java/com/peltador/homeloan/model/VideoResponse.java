/*
 * Wraps a video reply: an int code, a list of VideoList entries and a list of ServiceErrorMessage
 * items. result starts as an empty list, so getResult is non-null unless setResult was given null,
 * while resultmsg stays null until set.
 */
package com.peltador.homeloan.model;

import com.peltador.homeloan.model.network.response.ServiceErrorMessage;

import java.io.Serializable;
import java.util.ArrayList;

public final class VideoResponse implements Serializable {
    private int code;
    private ArrayList<VideoList> result = new ArrayList<>();
    private ArrayList<ServiceErrorMessage> resultmsg;

    public VideoResponse() {
    }

    public final int getCode() {
        return this.code;
    }

    public final ArrayList<VideoList> getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(ArrayList<VideoList> result) {
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }
}
