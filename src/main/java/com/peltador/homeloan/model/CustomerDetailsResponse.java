/*
 * Serializable response wrapper that pairs an int code and a list of ServiceErrorMessage entries
 * with a UserDetail result. The fields are public and also exposed through getters and setters, so
 * both routes read and write the same values.
 */
package com.peltador.homeloan.model;

import com.peltador.homeloan.model.network.response.ServiceErrorMessage;
import com.peltador.homeloan.model.network.response.UserDetail;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerDetailsResponse implements Serializable {
    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;
    /**
     * Starts as a fresh UserDetail, so getResult returns an object unless setResult stores null.
     */
    public UserDetail result = new UserDetail();

    public int getCode() {
        return this.code;
    }

    public UserDetail getResult() {
        return this.result;
    }

    public ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResult(UserDetail userDetail) {
        this.result = userDetail;
    }

    public void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }
}
