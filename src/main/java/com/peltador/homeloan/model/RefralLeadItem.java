/*
 * Holds one referral lead as Strings plus a long id, and is Serializable. Each field name uses
 * underscores, and the accessors repeat them, as in getLead_number and setLead_status. A getter
 * returns null until its setter runs, because no field has an initializer. Setters store values
 * without checks.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public class RefralLeadItem implements Serializable {

    private String lead_number;
    private String lead_progress;
    private String lead_status;
    private String reward;

    /**
     * next_change_date is plain text. No date parsing or format check happens here, so a badly
     * formed date is stored and returned unchanged.
     */
    private String next_change_date;

    /**
     * city, state and pin_code are declared below their accessors. Java lets methods use fields
     * declared later in the class, so this order has no effect on behaviour.
     */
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

    public String getPin_code() {
        return pin_code;
    }

    public void setPin_code(String pin_code) {
        this.pin_code = pin_code;
    }

    private String city;
    private String state;
    /**
     * pin_code is a String, so leading zeros are kept. For example, "011001" stays six characters,
     * whereas converting it to a number would drop the zero.
     */
    private String pin_code;




    public String getNext_change_date() {
        return next_change_date;
    }

    public void setNext_change_date(String next_change_date) {
        this.next_change_date = next_change_date;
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

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    /**
     * name and phone_number, declared near the end, start as null like the other Strings.
     * setPhone_number stores the text without checking its length or digits.
     */
    private String name;

    public String getRole_type() {
        return role_type;
    }

    public void setRole_type(String role_type) {
        this.role_type = role_type;
    }

    private String role_type;
    private String phone_number;

    private long id;
    private String longitude;
    private String latitude;
    private String lead_generation_date;

    private String partner_source_id;
    private String sub_mitra_name;

}
