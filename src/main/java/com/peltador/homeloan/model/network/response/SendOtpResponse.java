/*
 * Holds an OTP-send reply whose inner Result, created with the outer object, carries Status and
 * Details strings. code is 0 and resultmsg is null until assigned.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

public class SendOtpResponse {

    public Result result = new Result();
    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public class Result implements Serializable {
        public void setStatus(String status) {
            Status = status;
        }

        public String getStatus() {
            return Status;
        }

        public void setDetails(String details) {
            Details = details;
        }

        public String getDetails() {
            return Details;
        }

        /**
         * The fields are capitalised, Details and Status. The accessors map getDetails and
         * setDetails to Details, and getStatus and setStatus to Status. Both fields start null.
         */
        private String Details;
        private String Status;
    }
}
