/*
 * Holds a profile reply whose result object is created together with the outer instance, so result
 * is non-null until reassigned. Inside Result, most text fields default to "" and the image flag
 * to false.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ProfileResponse implements Serializable {

    public Result result = new Result();
    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public class Result implements Serializable {
        /**
         * Most strings start as "", but gemificationFlag and imageUrl start null. A fresh Result
         * therefore gives "" for dateOfBirth and null for imageUrl.
         */
        public String dateOfBirth = "";
        public String gemificationFlag;
        public String anniversaryDate = "";
        public String flag = "";
        public String interestMonth = "";
        public String interestMonthNew = "";
        public String flagNew = "";
        public String ambassadorsImageUrl = "";
        public Boolean ambassadorsImageFlag = false;
        public String subsidyFlag = "";
        public String plrDecreaseFlag = "";
        public String imageUrl;
    }
}
