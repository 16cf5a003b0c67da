/*
 * Holds a location property reply: status code, property items and service error messages.
 * `result` starts as an empty list rather than null.
 */
package com.peltador.homeloan.model.network.response;

import com.peltador.homeloan.model.LocationPropertyItem;

import java.util.ArrayList;

public class LocationPropertyResponse {
    public int code;
    public ArrayList<LocationPropertyItem> result = new ArrayList<>();
    public ArrayList<ServiceErrorMessage> resultmsg;
}
