/*
 * Holds a reply with a numeric code, a result list of ItemPaperList and a ServiceErrorMessage
 * list. Both lists stay null until assigned. The inner Result separately wraps a PaperList that
 * starts empty.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

public class PropertyPaperResponse {

    public int code;
    public ArrayList<ItemPaperList> result;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public class Result implements Serializable {
        public ArrayList<ItemPaperList> PaperList = new ArrayList<>();
    }
}
