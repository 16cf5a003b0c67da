/*
 * Holds a locality lookup reply: status code, locality items and service error messages. `result`
 * starts as an empty list rather than null.
 */
package com.peltador.homeloan.model.network.response;

import com.peltador.homeloan.model.LocalityResponseItem;

import java.util.ArrayList;

public class LocalityAddressResponse {
    public int code;
    public ArrayList<LocalityResponseItem> result = new ArrayList<>();
    public ArrayList<ServiceErrorMessage> resultmsg;
}
