/*
 * Holds a code, ServiceErrorMessage entries and an eager Result carrying one long lead_id, which
 * is zero by default.
 */
package com.peltador.homeloan.model.network.response;

import java.util.ArrayList;

public class CreateLeadResponse {

    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public Result result = new Result();


    public class Result {
        public long lead_id;
    }
}
