/*
 * A serializable holder for a phone number, an IMEI, a unique code, a long time value and an int
 * verified value. The strings start as "" and the two numbers start at 0, and every setter stores
 * its argument unchecked.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public final class PhoneDetail implements Serializable {
    /**
     * No unit is fixed here; the setter stores any long, and 0 is the default.
     */
    private long time;
    private String phoneNumber = "";
    private String imei = "";
    private String uniqueCode = "";
    /**
     * An int rather than a boolean, so any value can be stored; the class does not limit it to 0
     * or 1.
     */
    private int verified;

    public final String getImei() {
        return this.imei;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final long getTime() {
        return this.time;
    }

    public final String getUniqueCode() {
        return this.uniqueCode;
    }

    public final int getVerified() {
        return this.verified;
    }

    public final void setImei(String imei) {
        this.imei = imei;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public final void setVerified(int verified) {
        this.verified = verified;
    }
}
