/*
 * Holds a code, ServiceErrorMessage entries and a Result that has no fields.
 */
package com.peltador.homeloan.model.network.response;

import java.util.ArrayList;

public class CommanResponse {

    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public Result result = new Result();


    public class Result{
    }

}
