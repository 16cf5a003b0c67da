/*
 * Wraps one phone number, starting as an empty string, in a Serializable object with a plain
 * getter and setter.
 */
package com.peltador.homeloan.model.network.request;

import java.io.Serializable;

public final class GetRatingRequest implements Serializable {

    private String phoneNumber = "";

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
