/*
 * Describes a lead by phone number, customer name, numeric ids, pincode and a list of dialer ids.
 * Each field is read and written only through plain getters and setters; nothing here validates or
 * combines them.
 */
package com.peltador.homeloan.model.network.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartnerLeadDetailRequest implements Serializable {

    private String phoneNumber;
    private String customerName;
    private Long id;
    private Long dialer_id;
    private String pincode;
    /**
     * Starts as an empty list rather than null, until setDialerIdList replaces the reference.
     */
    private List< Long > dialerIdList = new ArrayList<>();

    /**
     * Returns the stored list itself, so changes the caller makes are seen by this object.
     */
    public List< Long > getDialerIdList( ) {
        return dialerIdList;
    }

    public Long getDialer_id( ) {
        return dialer_id;
    }

    public Long getId( ) {
        return id;
    }

    public String getPhoneNumber( ) {
        return phoneNumber;
    }

    public String getPincode( ) {
        return pincode;
    }

    /**
     * The user name accessors read and write the customerName field; there is no separate userName
     * field.
     */
    public String getUserName( ) {
        return customerName;
    }

    public void setDialerIdList( List< Long > dialerIdList ) {
        this.dialerIdList = dialerIdList;
    }

    public void setDialer_id( Long dialer_id ) {
        this.dialer_id = dialer_id;
    }

    public void setId( Long id ) {
        this.id = id;
    }

    public void setPhoneNumber( String phoneNumber ) {
        this.phoneNumber = phoneNumber;
    }

    public void setPincode( String pincode ) {
        this.pincode = pincode;
    }

    public void setUserName( String userName ) {
        this.customerName = userName;
    }
}
