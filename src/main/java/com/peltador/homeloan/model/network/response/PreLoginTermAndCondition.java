/*
 * Holds a pre-login terms reply whose `result` is a single string, starting empty, with status
 * code and service error messages.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

public class PreLoginTermAndCondition implements Serializable {
    public String result = "";
    public ArrayList<ServiceErrorMessage> resultmsg;
    public int code;
}
