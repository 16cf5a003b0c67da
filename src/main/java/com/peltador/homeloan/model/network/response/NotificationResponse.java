/*
 * Wraps a notification reply: status code, a list of notification details and service error
 * messages, each reached through getters and setters.
 */
package com.peltador.homeloan.model.network.response;

import com.peltador.homeloan.model.NotifDetail;

import java.io.Serializable;
import java.util.ArrayList;

public final class NotificationResponse implements Serializable {
    private int code;
    private ArrayList<NotifDetail> result;
    private ArrayList<ServiceErrorMessage> resultmsg;

    /**
     * Gives `result` an empty list, so getResult returns non-null until setResult is passed null.
     */
    public NotificationResponse() {
        result = new ArrayList<>();
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final ArrayList<NotifDetail> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<NotifDetail> result) {
        this.result = result;
    }
}
