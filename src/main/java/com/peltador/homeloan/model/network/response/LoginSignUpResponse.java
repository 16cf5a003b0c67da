/*
 * Carries a login or sign-up reply: status code, service error messages and a Result holding an
 * access token, its expiry value and a refresh token. `result` starts as an empty Result.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginSignUpResponse implements Serializable {

    public Result result = new Result();
    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public class Result implements Serializable {

        public String access_token;
        public long expires_on;
        public String refresh_token;
    }
}
