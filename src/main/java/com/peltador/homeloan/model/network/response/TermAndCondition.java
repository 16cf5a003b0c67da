/*
 * Holds terms text, a terms link and welcomeLetterFlag inside a Result created with the outer
 * object. The flag defaults to false, the strings start null, code is 0 and resultmsg is null.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

public class TermAndCondition implements Serializable {

    public Result result = new Result();
    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public class Result implements Serializable {
        public String termInfo;
        public String termLink;
        public boolean welcomeLetterFlag;

    }
}
