/*
 * Holds a code, ServiceErrorMessage entries and a CustomerDetails result created eagerly, so it
 * starts non-null.
 */
package com.peltador.homeloan.model.network.response;

import com.peltador.homeloan.model.network.CustomerDetails;

import java.util.ArrayList;

public class CustomerDetailResponse {

    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public CustomerDetails result = new CustomerDetails();

}
