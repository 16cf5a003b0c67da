/*
 * A serializable, mutable record for one lead, with string fields for identity, contact, location,
 * role and lead progress, read and written through plain getters and setters. Unlike the other
 * models, its fields have no initializers, so every getter returns null until its setter runs.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

/**
 * Not final, so it can be subclassed, and its accessors are not final either.
 */
public class PreLeadStatusItem implements Serializable {

    private String id;
    private String name;
    private String phone_number;
    private String pin_code;
    private String city;
    private String state;
    private String role_type;
    private String lead_number;
    private String lead_progress;
    private String lead_status;
    private String next_change_date;
    private String sub_mitra_name;
    private String partner_source_id;
    private String longitude;
    private String latitude;
    private String lead_generation_date;

    public String getId() {
        return id;
    }

    /**
     * Setters accept null and overwrite without notice, so a null from the input replaces an
     * earlier value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The phone number and pin code are strings, so the leading zero in a value like "0123" is
     * kept.
     */
    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getPin_code() {
        return pin_code;
    }

    public void setPin_code(String pin_code) {
        this.pin_code = pin_code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRole_type() {
        return role_type;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    public String getLead_number() {
        return lead_number;
    }

    public void setLead_number(String lead_number) {
        this.lead_number = lead_number;
    }

    public String getLead_progress() {
        return lead_progress;
    }

    public void setLead_progress(String lead_progress) {
        this.lead_progress = lead_progress;
    }

    public String getLead_status() {
        return lead_status;
    }

    public void setLead_status(String lead_status) {
        this.lead_status = lead_status;
    }

    /**
     * The date is stored as text in whatever format the caller supplies; nothing here parses or
     * compares it.
     */
    public String getNext_change_date() {
        return next_change_date;
    }

    public void setNext_change_date(String next_change_date) {
        this.next_change_date = next_change_date;
    }
}
