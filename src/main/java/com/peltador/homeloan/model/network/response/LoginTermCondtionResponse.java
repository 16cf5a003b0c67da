/*
 * Holds a terms-and-conditions reply as private fields behind getters and setters. It carries a
 * status code, service error messages and a Result with a link and a status string.
 */
package com.peltador.homeloan.model.network.response;

import java.util.ArrayList;

public final class LoginTermCondtionResponse {
    private int code;

    private Result result;

    private ArrayList<com.peltador.homeloan.model.network.response.ServiceErrorMessage> resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final LoginTermCondtionResponse.Result getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(LoginTermCondtionResponse.Result result) {
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }

    /**
     * The link and status start as empty strings, so they read as "" rather than null until a
     * setter changes them. The outer `result` itself starts null.
     */
    public static final class Result {
        private String link = "";

        private String status = "";

        public final String getLink() {
            return this.link;
        }

        public final String getStatus() {
            return this.status;
        }

        public final void setLink(String link) {
            this.link = link;
        }

        public final void setStatus(String status) {
            this.status = status;
        }
    }
}
