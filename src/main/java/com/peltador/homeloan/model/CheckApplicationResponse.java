/*
 * Response wrapper with an int code, a list of ServiceErrorMessage entries and a Result whose only
 * field is a details string.
 */
package com.peltador.homeloan.model;

import com.peltador.homeloan.model.network.response.ServiceErrorMessage;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckApplicationResponse {

    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;
    public Result result = new Result();

    /**
     * A non-static inner class, so each Result is tied to an enclosing CheckApplicationResponse
     * instance.
     */
    public class Result implements Serializable {
        private String Details;

        public String getDetails() {
            return Details;
        }

        public void setDetails(String details) {
            Details = details;
        }
    }
}
