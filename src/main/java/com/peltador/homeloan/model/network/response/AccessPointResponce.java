/*
 * Plain data holder: a numeric code, ServiceErrorMessage entries and a nested Result of four
 * strings.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

public class AccessPointResponce implements Serializable {

    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    /**
     * No initializer, so result stays null until something assigns it.
     */
    public Result result;

    public class Result implements Serializable{
        public String id;
        public String probability;
        public String coins;
        public String labelForPopUp;
    }

}
