/*
 * Holds a code, ServiceErrorMessage entries and an eager Result whose leadList of LeadStatusItem
 * starts empty.
 */
package com.peltador.homeloan.model.network.response;

import com.peltador.homeloan.model.LeadStatusItem;

import java.util.ArrayList;

public class LeadListsResponse {

    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public Result result = new Result();


    public class Result {

        public ArrayList<LeadStatusItem> leadList = new ArrayList<>();
    }
}
