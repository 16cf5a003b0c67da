/*
 * Adds a single feedback text to RequestParentClass's fields, settable but not readable through
 * this class.
 */
package com.peltador.homeloan.model.network.request;

public class CustomerFeedbackRequest extends RequestParentClass {
    private String feedback;

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
