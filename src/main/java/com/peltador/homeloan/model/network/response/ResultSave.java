/*
 * Holds a feedback string and a flag string. Both stay null until their setters run, and the
 * setters store values without checks.
 */
package com.peltador.homeloan.model.network.response;

public final class ResultSave {

    private String feedback;
    private String flag;

    public final String getFlag() {
        return flag;
    }

    public final void setFlag(String flag) {
        this.flag = flag;
    }

    public final String getFeedback() {
        return feedback;
    }

    public final void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
