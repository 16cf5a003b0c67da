/*
 * The result field holds an inner Result with a single isSaved flag that starts false. code is 0
 * and resultmsg is null until assigned.
 */
package com.peltador.homeloan.model.network.response;

import java.util.ArrayList;

public class TrueFalseResponse {

    public Result result = new Result();
    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public class Result {
        public boolean isSaved = false;
    }

}
