/*
 * Holds a boolean result, a numeric code and ServiceErrorMessage entries. An instance is either
 * built all at once or built empty and then filled through the setters.
 */
package com.peltador.homeloan.model.network.response;

import java.util.ArrayList;

public class CheckMobileNumber {

    private boolean result;
    private int code;
    private ArrayList<ServiceErrorMessage> resultmsg;


    /**
     * Stores the given list reference directly, without copying it or checking for null.
     */
    public CheckMobileNumber(int code, ArrayList<ServiceErrorMessage> resultmsg, boolean result) {
        this.code = code;
        this.resultmsg = resultmsg;
        this.result = result;
    }

    /**
     * The no-argument form leaves result false, code zero and resultmsg null.
     */
    public CheckMobileNumber() {

    }

    public int getCode() {
        return code;
    }

    public ArrayList<ServiceErrorMessage> getResultmsg() {
        return resultmsg;
    }

    public boolean isResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }
}
