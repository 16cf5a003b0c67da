/*
 * Carries a status code, ServiceErrorMessage entries and a result list of RefralLeadItem. Every
 * field is public, so callers read and write them directly.
 */
package com.peltador.homeloan.model;

import com.peltador.homeloan.model.network.response.ServiceErrorMessage;

import java.io.Serializable;
import java.util.ArrayList;

public class RefralListsResponse implements Serializable {
    public ArrayList<ServiceErrorMessage> resultmsg;
    public int code;
    public ArrayList<com.peltador.homeloan.model.RefralLeadItem> result;


    public class Result {
        public ArrayList<RefralLeadItem> leadList =new ArrayList<RefralLeadItem>();

    }
}
