/*
 * Wraps a notification response: an integer code, a list of notification details and an optional
 * list of service error messages. The detail list starts empty, so getResult can be iterated
 * without a null check, while resultmsg stays null until setResultmsg is called, so callers must
 * check it. Setters replace the list objects outright, and getters return the held lists
 * themselves, so adding to a returned list changes this model. The nested Result type is a
 * separate flat record of case and loan fields.
 */
package com.peltador.homeloan.model.network;

import com.peltador.homeloan.model.NotifDetail;
import com.peltador.homeloan.model.network.response.ServiceErrorMessage;

import java.io.Serializable;
import java.util.ArrayList;

public final class NotifactionModel implements Serializable {

    private int code;
    private ArrayList<NotifDetail> result = new ArrayList<>();
    private ArrayList<ServiceErrorMessage> resultmsg;

    public final int getCode() {
        return this.code;
    }

    public final ArrayList<NotifDetail> getResult() {
        return this.result;
    }

    public final ArrayList<ServiceErrorMessage> getResultmsg() {
        return this.resultmsg;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setResult(ArrayList<NotifDetail> result) {
        this.result = result;
    }

    public final void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }

    /**
     * Static nested, so it can be created without an outer instance; its text fields default to
     * empty strings and id to 0, so a freshly built Result reports no nulls until a setter passes
     * one in.
     */
    public static final class Result {

        private String case_no = "";
        private String case_status = "";
        private String case_type = "";
        private int id;
        private String loan_no = "";
        private String msg = "";
        private String phonenumber = "";
        private String url = "";

        public final String getCase_no() {
            return this.case_no;
        }

        public final String getCase_status() {
            return this.case_status;
        }

        public final String getCase_type() {
            return this.case_type;
        }

        public final int getId() {
            return this.id;
        }

        public final String getLoan_no() {
            return this.loan_no;
        }

        public final String getMsg() {
            return this.msg;
        }

        public final String getPhonenumber() {
            return this.phonenumber;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setCase_no(String case_no) {
            this.case_no = case_no;
        }

        public final void setCase_status(String case_status) {
            this.case_status = case_status;
        }

        public final void setCase_type(String case_type) {
            this.case_type = case_type;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setLoan_no(String loan_no) {
            this.loan_no = loan_no;
        }

        public final void setMsg(String msg) {
            this.msg = msg;
        }

        public final void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public final void setUrl(String url) {
            this.url = url;
        }
    }
}
