/*
 * Mutable holder for one branch record: a long id and four string fields, each with a plain getter
 * and setter. The fields are also public, so code can read or write them directly without the
 * accessors. Nothing validates the values: the strings start null and id starts at zero.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;

/**
 * A different type from com.peltador.homeloan.model.network.Branch, which BranchLocatorResponse uses
 * for its results.
 */
public class Branch implements Serializable{

    public long id;
    /**
     * Declared as java.lang.String while the accessors use String; both name the same type.
     */
    public java.lang.String branchName;
    public java.lang.String branchAddress;
    public java.lang.String contactNumber;
    public java.lang.String branchHeadName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getBranchHeadName() {
        return branchHeadName;
    }

    public void setBranchHeadName(String branchHeadName) {
        this.branchHeadName = branchHeadName;
    }
}
