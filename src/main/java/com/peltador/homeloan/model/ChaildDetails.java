/*
 * Plain holder of four strings that the constructor sets once; afterwards they can only be read.
 * The constructor takes id, dateOfBirth, mobileNumber and name in that order, which differs from
 * the field order, and it accepts nulls.
 */
package com.peltador.homeloan.model;

public class ChaildDetails {
    private String name;
    private String id;
    private String dateOfBirth;
    private String mobileNumber;


    public ChaildDetails(String id, String dateOfBirth, String mobileNumber, String name) {
        this.id = id;
        this.dateOfBirth = dateOfBirth;
        this.mobileNumber = mobileNumber;
        this.name = name;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getId() {
        return id;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }
}
