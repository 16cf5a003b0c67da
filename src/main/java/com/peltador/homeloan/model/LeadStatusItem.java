/*
 * Serializable, mutable record of one lead, made of eleven strings with setters plus incentiveType
 * and paymentStatus, which have getters but no setters. All setters store their argument without
 * checks, so those eleven getters return null until set. getIncentiveType reads "f" and
 * isPaymentStatus reads false unless those fields are written by means other than this class's
 * methods.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public class LeadStatusItem implements Serializable {
    private String city;
    /**
     * Set to "f" at construction. Since no setter exists, only code that writes the field
     * directly, for example through reflection, can change it.
     */
    private String incentiveType = "f";
    /**
     * Separate from incentiveType despite the similar name; setInsentive never touches
     * incentiveType.
     */
    private String insentive;
    private String lead_number;
    private String lead_progress;
    private String lead_status;
    private String name;
    private String next_change_date;
    private String phone_number;
    private String pin_code;
    private boolean paymentStatus = false;
    private String role_type;
    private String state;

    public String getCity() {
        return this.city;
    }

    public String getIncentiveType() {
        return this.incentiveType;
    }

    public String getInsentive() {
        return this.insentive;
    }

    public String getLead_number() {
        return this.lead_number;
    }

    public String getLead_progress() {
        return this.lead_progress;
    }

    public String getLead_status() {
        return this.lead_status;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returned as stored text; this class does no date parsing or validation.
     */
    public String getNext_change_date() {
        return this.next_change_date;
    }

    public String getPhone_number() {
        return this.phone_number;
    }

    public String getPin_code() {
        return this.pin_code;
    }

    public String getRole_type() {
        return this.role_type;
    }

    public String getState() {
        return this.state;
    }

    public boolean isPaymentStatus() {
        return this.paymentStatus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setInsentive(String insentive) {
        this.insentive = insentive;
    }

    public void setLead_number(String lead_number) {
        this.lead_number = lead_number;
    }

    public void setLead_progress(String lead_progress) {
        this.lead_progress = lead_progress;
    }

    public void setLead_status(String lead_status) {
        this.lead_status = lead_status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext_change_date(String next_change_date) {
        this.next_change_date = next_change_date;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setPin_code(String pin_code) {
        this.pin_code = pin_code;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    public void setState(String state) {
        this.state = state;
    }
}
