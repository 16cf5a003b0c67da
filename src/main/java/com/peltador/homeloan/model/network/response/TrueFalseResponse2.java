/*
 * Uses the same code and resultmsg fields as the other replies, but result is a bare boolean that
 * starts false.
 */
package com.peltador.homeloan.model.network.response;

import java.util.ArrayList;

public class TrueFalseResponse2 {

    public boolean result = false;
    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

}
