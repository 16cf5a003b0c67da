/*
 * A response shape with public fields: an int code, a list of PreLeadStatusItem that starts empty,
 * and a resultmsg list that starts as null.
 */
package com.peltador.homeloan.model;

import com.peltador.homeloan.model.network.response.ServiceErrorMessage;

import java.util.ArrayList;

public class PreLeadListsResponse {
    public int code;
    public ArrayList<PreLeadStatusItem> result = new ArrayList<>();
    public ArrayList<ServiceErrorMessage> resultmsg;

    /**
     * An inner, non-static class, so creating one needs an enclosing PreLeadListsResponse
     * instance.
     */
    public class Result {
        public ArrayList<PreLeadStatusItem> leadList = new ArrayList<>();
    }
}
