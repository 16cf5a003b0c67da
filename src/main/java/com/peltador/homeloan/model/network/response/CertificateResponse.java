/*
 * Response holder with a numeric code, ServiceErrorMessage entries and a Result of ten string
 * fields.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

public class CertificateResponse implements Serializable {

    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    /**
     * Created eagerly, so result is non-null by default, though every string inside it starts
     * null.
     */
    public Result result = new Result();


    public class Result implements Serializable {
        public String id;
        public String loanNo;
        public String phoneNo;
        public String dataRequest;
        public String certificationStatus;
        public String htmlResponse;
        public String userId;
        public String amount;
        public String createdAt;
        public String updatedAt;
    }
    
}
