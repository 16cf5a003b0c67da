/*
 * Holds a code, ServiceErrorMessage entries and a string result that starts empty.
 */
package com.peltador.homeloan.model.network.response;

import java.util.ArrayList;

public class GcmResponse {

    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public String result = "";
}
