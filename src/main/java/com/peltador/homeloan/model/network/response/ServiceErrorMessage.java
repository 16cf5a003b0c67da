/*
 * One entry of the ArrayList resultmsg fields in the reply types here. It holds a message code and
 * a description string, both null until set and stored unchecked.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;

public class ServiceErrorMessage implements Serializable {


    private String msgcode;
    private String msgdescription;

    public String getMsgcode() {
        return msgcode;
    }

    public void setMsgcode(String msgcode) {
        this.msgcode = msgcode;
    }

    public String getMsgdescription() {
        return msgdescription;
    }

    public void setMsgdescription(String msgdescription) {
        this.msgdescription = msgdescription;
    }
}
