/*
 * Holds an int status and four text fields in a final serializable bean; the text starts empty and
 * the status starts at 0.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public final class OtpPeltadorModel implements Serializable {
    private String details = "";
    /**
     * otpMatch and success are text, not booleans, so callers decide by comparing strings; no
     * allowed values are fixed here.
     */
    private String otpMatch = "";
    private String resultMsg = "";
    /**
     * An unset status reads as 0.
     */
    private int status;
    private String success = "";

    public final String getDetails() {
        return this.details;
    }

    public final String getOtpMatch() {
        return this.otpMatch;
    }

    public final String getResultMsg() {
        return this.resultMsg;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getSuccess() {
        return this.success;
    }

    public final void setDetails(String details) {
        this.details = details;
    }

    public final void setOtpMatch(String otpMatch) {
        this.otpMatch = otpMatch;
    }

    public final void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setSuccess(String success) {
        this.success = success;
    }
}
