/*
 * Holds a code, ServiceErrorMessage entries and a Result of two strings plus a list of
 * CaseResponse.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

public class DownloadDocResponce implements Serializable {
    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    /**
     * No initializer, so result is null until something assigns it.
     */
    public Result result ;


    public class Result implements Serializable {

        public String result1;
        public String result2;

        public ArrayList<CaseResponse> sfdcResponse;


    }

}
