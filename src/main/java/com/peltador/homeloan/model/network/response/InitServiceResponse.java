/*
 * Holds a code, ServiceErrorMessage entries and an eager Result carrying a long userId and a list
 * of FieldList entries, which starts empty. Each FieldList pairs a string name with two int
 * values, each next to a string type field.
 */
package com.peltador.homeloan.model.network.response;

import java.util.ArrayList;

public class InitServiceResponse {

    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;

    public Result result = new Result();


    public class Result {

        public long userId;
        public ArrayList<FieldList> fieldList = new ArrayList<>();


        public class FieldList {
            public String dataCaptureFieldName;
            public int collectionUnit;
            public String collectionUnitType;
            public int timeInterval;
            public String timeIntervalType;
        }

    }

}
