/*
 * Holds a code, ServiceErrorMessage entries and a string result; the nested Result wraps a single
 * string field.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerFeedback implements Serializable {

    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;
    public String result;


    public class Result implements Serializable {
        public String result;
    }
}
