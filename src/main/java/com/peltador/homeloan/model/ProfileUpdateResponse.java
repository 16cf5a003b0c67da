/*
 * Carries a status code, a list of ServiceErrorMessage entries and a Result that holds a userId.
 */
package com.peltador.homeloan.model;

import com.peltador.homeloan.model.network.response.ServiceErrorMessage;

import java.util.ArrayList;

public class ProfileUpdateResponse {

    public ArrayList<ServiceErrorMessage> resultmsg;
    public int code;
    public Result result = new Result();

    public class Result {
        public long userId;
    }
}
