/*
 * Holds a code, ServiceErrorMessage entries and an eager Result whose five string fields all start
 * null.
 */
package com.peltador.homeloan.model.network.response;

import java.util.ArrayList;

public class DisbursalDateResponse {

    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public Result result = new Result();


    public class Result {

        public String disbursal_date;
        public String status;
        public String result1;
        public String result2;
        public String reason;

    }
}
