/*
 * A serializable pair of strings, response and case_status. Each starts as an empty string, and
 * its setter replaces it without checks.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public final class PdStatus implements Serializable {
    private String response = "";
    private String case_status = "";

    public final String getCase_status() {
        return this.case_status;
    }

    public final void setCase_status(String case_status) {
        this.case_status = case_status;
    }

    public final String getResponse() {
        return this.response;
    }

    public final void setResponse(String response) {
        this.response = response;
    }
}
