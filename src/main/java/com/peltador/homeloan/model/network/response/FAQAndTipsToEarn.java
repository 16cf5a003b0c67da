/*
 * Holds a code, ServiceErrorMessage entries and an eagerly built Result with two string fields,
 * both starting null.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

public class FAQAndTipsToEarn implements Serializable {

    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public Result result = new Result();

    public class Result implements Serializable{

        public String faqUrl;
        public String tncUrl;

    }
}
