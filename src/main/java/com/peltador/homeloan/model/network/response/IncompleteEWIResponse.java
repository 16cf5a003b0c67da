/*
 * Two public fields: code is the status and resultmsg the list of error messages. code defaults to
 * 0 when it is never set.
 */
package com.peltador.homeloan.model.network.response;

import java.util.ArrayList;

/**
 * Answer to the pending-documents request sent from the disbursal tranches screen, which only
 * checks that the call succeeded.
 */
public class IncompleteEWIResponse {
    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;
}
