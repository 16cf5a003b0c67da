/*
 * Holds a profile reply and the customer record that goes with it. The outer class carries a
 * string result, a numeric code and a list of ServiceErrorMessage entries. The inner Result type
 * carries the customer's contact, current-address, mortgage-property, spouse, identity-document,
 * progress and consent fields, each with a plain getter and setter. No accessor validates, trims
 * or converts its value, so what a setter receives is exactly what the matching getter returns.
 * The outer fields and Result share no state in the code shown.
 */
package com.peltador.homeloan.model.network.response;

import com.peltador.homeloan.model.ChaildDetails;
import com.peltador.homeloan.model.CoApplicant;
import com.peltador.homeloan.model.SocialMedia;

import java.io.Serializable;
import java.util.ArrayList;

public class ProfileDetails {

    /**
     * The result field starts as the empty string, not null, so reading it before assignment gives
     * "". The code field stays 0 and resultmsg stays null until something assigns them.
     */
    public String result = "";
    public int code;
    public ArrayList<ServiceErrorMessage> resultmsg;



    /**
     * Result is a non-static inner class, so each instance needs an enclosing ProfileDetails, as
     * in outer.new Result(). It implements Serializable.
     */
    public class Result implements Serializable {
        /**
         * Phone numbers, dates and pincodes are all kept as String, so no format, length or date
         * check happens here; "0" and "abc" are stored alike.
         */
        private String phoneNumber;
        private String whatsappNumber;
        private String alternetPhoneNumber;
        /**
         * All three lists start empty rather than null, so a fresh Result reports size 0 for each.
         * Because they are public, code can replace them with null, and iteration would then fail.
         */
        public ArrayList<SocialMedia> socialMedia = new ArrayList<>();
        public ArrayList<ChaildDetails> child = new ArrayList<>();
        public ArrayList<CoApplicant> coApplicant = new ArrayList<>();
        private String emailId;
        private String dateOfBirth;
        private String anniversaryDate;
        private String currentAddressLine1;
        private String currentAddressLine2;
        private String currentAddressLine3;
        private String currentPincode;
        private String mortgageAddressLine2;
        private String mortgageAddressLine3;
        private String mortgageDistrict;
        private String mortgagePincode;
        private String mortgagePropertyAddress;
        private String mortgageState;
        private String name;
        private String customerId;
        private String profileImageLink;
        private String spouseMobileNumber;
        private String spouseName;
        private String spouseDateOfBirth;
        /**
         * progressBar is an int that defaults to 0. No range is enforced, so the setter accepts
         * 150 or -5 as readily as 40.
         */
        private int progressBar;
        private String status;
        private String aadhar;
        private String pan;
        private String cKYCId;
        /**
         * tnCAccepted defaults to false until setTnCAccepted(true) runs.
         */
        private boolean tnCAccepted;

        /**
         * Returns the spouse mobile number exactly as stored, which is null until the String
         * overload below assigns it.
         */
        public String getSpouseMobileNumber() {

            return spouseMobileNumber;
        }

        /**
         * This overload takes a value and stores it in spouseMobileNumber. The class has no method
         * named setSpouseMobileNumber, so callers assign this field through this overload.
         */
        public void getSpouseMobileNumber(String spouseMobileNumber) {

            this.spouseMobileNumber = spouseMobileNumber;
        }

        /**
         * The accessor name differs from its field: getAadharCard and setAadharCard read and write
         * aadhar.
         */
        public String getAadharCard() {
            return aadhar;
        }

        public String getAlternetPhoneNumber() {
            return alternetPhoneNumber;
        }

        public String getAnniversaryDate() {
            return anniversaryDate;
        }

        public String getCurrentAddressLine1() {
            return currentAddressLine1;
        }

        public String getCurrentAddressLine2() {
            return currentAddressLine2;
        }

        public String getCurrentAddressLine3() {
            return currentAddressLine3;
        }

        public String getCurrentPincode() {
            return currentPincode;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getEmailId() {
            return emailId;
        }

        /**
         * getMobile and setMobile read and write the phoneNumber field. That value is separate
         * from whatsappNumber and alternetPhoneNumber, so setting one leaves the others unchanged.
         */
        public String getMobile() {
            return phoneNumber;
        }

        public String getMortgageAddressLine2() {
            return mortgageAddressLine2;
        }

        public String getMortgageAddressLine3() {
            return mortgageAddressLine3;
        }

        public String getMortgageDistrict() {
            return mortgageDistrict;
        }

        public String getMortgagePincode() {
            return mortgagePincode;
        }

        public String getMortgagePropertyAddress() {
            return mortgagePropertyAddress;
        }

        public String getMortgageState() {
            return mortgageState;
        }

        public String getName() {
            return name;
        }

        /**
         * getPanCard and setPanCard read and write the pan field.
         */
        public String getPanCard() {
            return pan;
        }

        public String getProfileImageLink() {
            return profileImageLink;
        }

        public int getProgressBar() {
            return progressBar;
        }

        public String getSpouseDateOfBirth() {
            return spouseDateOfBirth;
        }

        public String getSpouseName() {
            return spouseName;
        }

        public String getStatus() {
            return status;
        }

        public String getWhatsappNumber() {
            return whatsappNumber;
        }

        public void setAadharCard(String aadhar) {
            this.aadhar = aadhar;
        }

        public void setAlternetPhoneNumber(String alternetPhoneNumber) {
            this.alternetPhoneNumber = alternetPhoneNumber;
        }

        public void setAnniversaryDate(String anniversaryDate) {
            this.anniversaryDate = anniversaryDate;
        }

        public void setCurrentAddressLine1(String currentAddressLine1) {
            this.currentAddressLine1 = currentAddressLine1;
        }

        public void setCurrentAddressLine2(String currentAddressLine2) {
            this.currentAddressLine2 = currentAddressLine2;
        }

        public void setCurrentAddressLine3(String currentAddressLine3) {
            this.currentAddressLine3 = currentAddressLine3;
        }

        public void setCurrentPincode(String currentPincode) {
            this.currentPincode = currentPincode;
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

        public void setMobile(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setMortgageAddressLine2(String mortgageAddressLine2) {
            this.mortgageAddressLine2 = mortgageAddressLine2;
        }

        public void setMortgageAddressLine3(String mortgageAddressLine3) {
            this.mortgageAddressLine3 = mortgageAddressLine3;
        }

        public void setMortgageDistrict(String mortgageDistrict) {
            this.mortgageDistrict = mortgageDistrict;
        }

        public void setMortgagePincode(String mortgagePincode) {
            this.mortgagePincode = mortgagePincode;
        }

        public void setMortgagePropertyAddress(String mortgagePropertyAddress) {
            this.mortgagePropertyAddress = mortgagePropertyAddress;
        }

        public void setMortgageState(String mortgageState) {
            this.mortgageState = mortgageState;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPanCard(String pan) {
            this.pan = pan;
        }

        public void setProfileImageLink(String profileImageLink) {
            this.profileImageLink = profileImageLink;
        }

        public void setProgressBar(int progressBar) {
            this.progressBar = progressBar;
        }

        public void setSpouseDateOfBirth(String spouseDateOfBirth) {
            this.spouseDateOfBirth = spouseDateOfBirth;
        }

        public void setSpouseName(String spouseName) {
            this.spouseName = spouseName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setWhatsappNumber(String whatsappNumber) {
            this.whatsappNumber = whatsappNumber;
        }

        /**
         * The accessor names keep the field's lowercase leading c, giving getcKYCId and setcKYCId;
         * callers must use that exact spelling.
         */
        public String getcKYCId() {
            return cKYCId;
        }

        public void setcKYCId(String cKYCId) {
            this.cKYCId = cKYCId;
        }

        /**
         * Boolean getter with the is prefix. It returns false for a Result whose flag was never
         * set.
         */
        public boolean isTnCAccepted() {
            return tnCAccepted;
        }

        public void setTnCAccepted(boolean tnCAccepted) {
            this.tnCAccepted = tnCAccepted;
        }
    }

}
