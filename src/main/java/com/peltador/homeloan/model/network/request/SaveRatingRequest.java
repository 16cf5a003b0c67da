/*
 * Holds a phone number, a flag and free-text feedback for a rating, each starting as an empty
 * string and stored as given. The flag is an unchecked string, so any value a caller sets is kept.
 */
package com.peltador.homeloan.model.network.request;

import java.io.Serializable;

public final class SaveRatingRequest implements Serializable {

    private String phoneNumber = "";

    private String flag = "";

    private String feedback = "";

    public final String getFeedback() {
        return feedback;
    }

    public final String getFlag() {
        return flag;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public final void setFlag(String flag) {
        this.flag = flag;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
