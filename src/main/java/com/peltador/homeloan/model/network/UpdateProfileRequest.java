/*
 * Collects the fields of a profile update for a customer, on top of whatever RequestParentClass
 * carries. The class exposes setters only, so values flow in one direction: a caller fills it and
 * hands the whole object on. String fields stay null until set, while the child and social media
 * lists start empty.
 */
package com.peltador.homeloan.model.network;

import com.peltador.homeloan.model.ChaildDetails;
import com.peltador.homeloan.model.SocialMedia;
import com.peltador.homeloan.model.network.request.RequestParentClass;

import java.util.ArrayList;

public class UpdateProfileRequest extends RequestParentClass {
    private String alternetPhoneNumber;
    private String anniversaryDate;
    private ArrayList<ChaildDetails> child = new ArrayList<>();
    private String currentAddress;
    private String currentCity;
    private String currentPincode;
    private String currentState;
    private String customerId;
    /**
     * Dates and phone numbers are plain strings with no format check here, so whatever format the
     * caller supplies is what the request carries.
     */
    private String dateOfBirth;
    private String emailId;
    private String name;
    private String phoneNumber;
    private ArrayList<SocialMedia> socialMedia = new ArrayList<>();
    private String spouseDateOfBirth;
    private String spouseMobileNumber;
    private String spouseName;
    private String whatsappNumber;

    public void setAlternetPhoneNumber(String alternetPhoneNumber) {
        this.alternetPhoneNumber = alternetPhoneNumber;
    }

    public void setAnniversaryDate(String anniversaryDate) {
        this.anniversaryDate = anniversaryDate;
    }

    /**
     * Named setChildList though the field is child; the list passed in is stored as is, so later
     * changes by the caller show up in this request, and passing null replaces the empty default.
     */
    public void setChildList(ArrayList<ChaildDetails> child) {
        this.child = child;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public void setCurrentPincode(String currentPincode) {
        this.currentPincode = currentPincode;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Stores the caller's list itself rather than a copy, so the same sharing applies as for the
     * child list.
     */
    public void setSocialMedia(ArrayList<SocialMedia> socialMedia) {
        this.socialMedia = socialMedia;
    }

    public void setSpouseDateOfBirth(String spouseDateOfBirth) {
        this.spouseDateOfBirth = spouseDateOfBirth;
    }

    public void setSpouseMobileNumber(String spouseMobileNumber) {
        this.spouseMobileNumber = spouseMobileNumber;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public void setWhatsappNumber(String whatsappNumber) {
        this.whatsappNumber = whatsappNumber;
    }
}
