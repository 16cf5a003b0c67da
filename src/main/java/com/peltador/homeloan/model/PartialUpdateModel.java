/*
 * A serializable, mutable holder that gathers into one object a loan number, six numbered image
 * entries (each with a name, latitude, longitude and accuracy), an overall location and an edited
 * location, a source and case id, a nested PdDetail, and device and OTP details. Every String
 * field starts as an empty string and pdDetail starts as a fresh instance, so reads return
 * non-null values until a setter stores null. Each getter returns its field as stored and each
 * setter overwrites it without checks, so callers may fill the fields in any order.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

/**
 * Declared final, so no subclass can change the accessors. Implementing Serializable means Java
 * serialization writes every non-transient field, including the nested PdDetail, which is itself
 * Serializable.
 */
public final class PartialUpdateModel implements Serializable {
    /**
     * Starts as "" rather than null, so code that concatenates it or calls equals on it before
     * setLoanNo runs sees an empty string instead of failing.
     */
    private String loanNo = "";
    /**
     * Six numbered image slots. Each slot N pairs imgN with imgNname below and with its own
     * latitude, longitude and accuracy fields, and the object holds no more than these six.
     */
    private String img1 = "";
    private String img2 = "";
    private String img3 = "";
    private String img4 = "";
    private String img5 = "";
    private String img6 = "";

    /**
     * File names for the six slots are kept apart from the image strings, so either can be set
     * alone; a slot with an image but no name keeps its empty name.
     */
    private String img1name = "";
    private String img2name = "";
    private String img3name = "";
    private String img4name = "";
    private String img5name = "";
    private String img6name = "";

    /**
     * Location for slot 1, kept as text with no parsing or range check, so a value like "91.5" is
     * stored as is. The longitude fields use the imag prefix while the latitude and accuracy
     * fields use img, and the accessors keep that spelling.
     */
    private String img1_latitude = "";
    private String imag1_longitude = "";
    private String img1_accuracy = "";

    /**
     * Slots 2 to 6 follow the same three-field pattern as slot 1, except that img3_accuracy is
     * declared after the slot 6 fields; declaration order does not affect the accessors.
     */
    private String img2_latitude = "";
    private String imag2_longitude = "";
    private String img2_accuracy = "";
    private String img3_latitude = "";
    private String imag3_longitude = "";
    private String img4_latitude = "";
    private String imag4_longitude = "";
    private String img4_accuracy = "";
    private String img5_latitude = "";
    private String imag5_longitude = "";
    private String img5_accuracy = "";
    private String img6_latitude = "";
    private String imag6_longitude = "";
    private String img6_accuracy = "";
    private String img3_accuracy = "";

    /**
     * Location for the object as a whole, held separately from the per-slot values; nothing here
     * ties it to any slot.
     */
    private String latitude = "";
    private String longitude = "";
    private String accuracy = "";

    /**
     * A second latitude and longitude pair with no accuracy field. It is set independently of
     * latitude and longitude, so the two pairs may differ.
     */
    private String edited_latitude = "";
    private String edited_longitude = "";

    /**
     * Free-form text; the setter does not restrict its values.
     */
    private String source = "";
    private String case_id = "";

    /**
     * Starts as a fresh PdDetail, so getPdDetail().setAmount(...) works without a prior
     * setPdDetail call. The setter replaces this instance rather than copying values into it.
     */
    private PdDetail pdDetail = new PdDetail();

    /**
     * Device and session details, stored as strings like the rest, including otpVerifyTime, so no
     * time format is enforced.
     */
    private String osVersion = "";
    private String ipAddress = "";
    private String phoneModel = "";
    private String phoneBrand = "";
    private String phoneNumer = "";
    private String otpVerifyTime = "";

    /**
     * Getters return the stored reference directly. With no setter calls they return "", and after
     * a setter is passed null they return null.
     */
    public final String getAccuracy() {
        return this.accuracy;
    }

    public final String getCase_id() {
        return this.case_id;
    }

    public final String getEdited_latitude() {
        return this.edited_latitude;
    }

    public final String getEdited_longitude() {
        return this.edited_longitude;
    }

    /**
     * Named with the imag prefix to match its field; there is no getImg1_longitude.
     */
    public final String getImag1_longitude() {
        return this.imag1_longitude;
    }

    public final String getImag2_longitude() {
        return this.imag2_longitude;
    }

    public final String getImag3_longitude() {
        return this.imag3_longitude;
    }

    public final String getImag4_longitude() {
        return this.imag4_longitude;
    }

    public final String getImag5_longitude() {
        return this.imag5_longitude;
    }

    public final String getImag6_longitude() {
        return this.imag6_longitude;
    }

    public final String getImg1() {
        return this.img1;
    }

    public final String getImg1_accuracy() {
        return this.img1_accuracy;
    }

    public final String getImg1_latitude() {
        return this.img1_latitude;
    }

    public final String getImg1name() {
        return this.img1name;
    }

    public final String getImg2() {
        return this.img2;
    }

    public final String getImg2_accuracy() {
        return this.img2_accuracy;
    }

    public final String getImg2_latitude() {
        return this.img2_latitude;
    }

    public final String getImg2name() {
        return this.img2name;
    }

    public final String getImg3() {
        return this.img3;
    }

    public final String getImg3_accuracy() {
        return this.img3_accuracy;
    }

    public final String getImg3_latitude() {
        return this.img3_latitude;
    }

    public final String getImg3name() {
        return this.img3name;
    }

    public final String getImg4() {
        return this.img4;
    }

    public final String getImg4_accuracy() {
        return this.img4_accuracy;
    }

    public final String getImg4_latitude() {
        return this.img4_latitude;
    }

    public final String getImg4name() {
        return this.img4name;
    }

    public final String getImg5() {
        return this.img5;
    }

    public final String getImg5_accuracy() {
        return this.img5_accuracy;
    }

    public final String getImg5_latitude() {
        return this.img5_latitude;
    }

    public final String getImg5name() {
        return this.img5name;
    }

    public final String getImg6() {
        return this.img6;
    }

    public final String getImg6_accuracy() {
        return this.img6_accuracy;
    }

    public final String getImg6_latitude() {
        return this.img6_latitude;
    }

    public final String getImg6name() {
        return this.img6name;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLoanNo() {
        return this.loanNo;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final String getOtpVerifyTime() {
        return this.otpVerifyTime;
    }

    /**
     * Returns the live nested instance, so changes made through it show up in this object and in
     * any later serialization of it.
     */
    public final PdDetail getPdDetail() {
        return this.pdDetail;
    }

    public final String getPhoneBrand() {
        return this.phoneBrand;
    }

    public final String getPhoneModel() {
        return this.phoneModel;
    }

    public final String getPhoneNumer() {
        return this.phoneNumer;
    }

    public final String getSource() {
        return this.source;
    }

    /**
     * Setters accept any value, including null, and overwrite the previous one with no validation
     * or notification.
     */
    public final void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public final void setCase_id(String case_id) {
        this.case_id = case_id;
    }

    public final void setEdited_latitude(String edited_latitude) {
        this.edited_latitude = edited_latitude;
    }

    public final void setEdited_longitude(String edited_longitude) {
        this.edited_longitude = edited_longitude;
    }

    public final void setImag1_longitude(String imag1_longitude) {
        this.imag1_longitude = imag1_longitude;
    }

    public final void setImag2_longitude(String imag2_longitude) {
        this.imag2_longitude = imag2_longitude;
    }

    public final void setImag3_longitude(String imag3_longitude) {
        this.imag3_longitude = imag3_longitude;
    }

    public final void setImag4_longitude(String imag4_longitude) {
        this.imag4_longitude = imag4_longitude;
    }

    public final void setImag5_longitude(String imag5_longitude) {
        this.imag5_longitude = imag5_longitude;
    }

    public final void setImag6_longitude(String imag6_longitude) {
        this.imag6_longitude = imag6_longitude;
    }

    public final void setImg1(String img1) {
        this.img1 = img1;
    }

    public final void setImg1_accuracy(String img1_accuracy) {
        this.img1_accuracy = img1_accuracy;
    }

    public final void setImg1_latitude(String img1_latitude) {
        this.img1_latitude = img1_latitude;
    }

    public final void setImg1name(String img1name) {
        this.img1name = img1name;
    }

    public final void setImg2(String img2) {
        this.img2 = img2;
    }

    public final void setImg2_accuracy(String img2_accuracy) {
        this.img2_accuracy = img2_accuracy;
    }

    public final void setImg2_latitude(String img2_latitude) {
        this.img2_latitude = img2_latitude;
    }

    public final void setImg2name(String img2name) {
        this.img2name = img2name;
    }

    public final void setImg3(String img3) {
        this.img3 = img3;
    }

    public final void setImg3_accuracy(String img3_accuracy) {
        this.img3_accuracy = img3_accuracy;
    }

    public final void setImg3_latitude(String img3_latitude) {
        this.img3_latitude = img3_latitude;
    }

    public final void setImg3name(String img3name) {
        this.img3name = img3name;
    }

    public final void setImg4(String img4) {
        this.img4 = img4;
    }

    public final void setImg4_accuracy(String img4_accuracy) {
        this.img4_accuracy = img4_accuracy;
    }

    public final void setImg4_latitude(String img4_latitude) {
        this.img4_latitude = img4_latitude;
    }

    public final void setImg4name(String img4name) {
        this.img4name = img4name;
    }

    public final void setImg5(String img5) {
        this.img5 = img5;
    }

    public final void setImg5_accuracy(String img5_accuracy) {
        this.img5_accuracy = img5_accuracy;
    }

    public final void setImg5_latitude(String img5_latitude) {
        this.img5_latitude = img5_latitude;
    }

    public final void setImg5name(String img5name) {
        this.img5name = img5name;
    }

    public final void setImg6(String img6) {
        this.img6 = img6;
    }

    public final void setImg6_accuracy(String img6_accuracy) {
        this.img6_accuracy = img6_accuracy;
    }

    public final void setImg6_latitude(String img6_latitude) {
        this.img6_latitude = img6_latitude;
    }

    public final void setImg6name(String img6name) {
        this.img6name = img6name;
    }

    public final void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public final void setOtpVerifyTime(String otpVerifyTime) {
        this.otpVerifyTime = otpVerifyTime;
    }

    /**
     * Stores the caller's instance itself, so later edits the caller makes to that PdDetail are
     * visible here; passing null makes getPdDetail return null.
     */
    public final void setPdDetail(PdDetail pdDetail) {
        this.pdDetail = pdDetail;
    }

    public final void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public final void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    /**
     * The field and both of its accessors use the phoneNumer spelling, so callers must use that
     * name.
     */
    public final void setPhoneNumer(String phoneNumer) {
        this.phoneNumer = phoneNumer;
    }

    public final void setSource(String source) {
        this.source = source;
    }
}
