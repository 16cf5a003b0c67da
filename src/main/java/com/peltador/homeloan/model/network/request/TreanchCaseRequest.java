/*
 * Gathers one case submission: loan and case identifiers, tranche name and loan type, device
 * details, captured and edited coordinates with accuracy, an OTP verification time, an embedded
 * PdDetailSalesforce, a completion-certificate link and a list of ImagedataPd images. Fields are
 * set one by one through setters and read back unchanged; no method here derives or validates
 * anything. Most strings start empty, a few start with preset values, and images starts null.
 */
package com.peltador.homeloan.model.network.request;

import java.io.Serializable;
import java.util.ArrayList;

public final class TreanchCaseRequest implements Serializable {

    private String accuracy = "";

    private String trancheName = "";

    private String caseId = "";

    /**
     * The edited coordinates are separate from latitude and longitude, so setting one pair never
     * changes the other.
     */
    private String editedLatitude = "";

    private String editedLongitude = "";

    private String ipAddress = "";

    private String latitude = "";

    private String loanNo = "";

    private String longitude = "";

    private String osVersion = "";

    /**
     * A plain string; no time format is parsed or enforced here.
     */
    private String otpVerifyTime = "";

    /**
     * Starts as a fresh instance, so getPdDetail is non-null until setPdDetail is given null, and
     * callers can fill it in place.
     */
    private PdDetailSalesforce pdDetail = new PdDetailSalesforce();

    /**
     * Brand and model begin as fixed device strings rather than empty ones, so an instance whose
     * setters are never called keeps these preset values.
     */
    private String phoneBrand = "Redmi";

    private String phoneModel = "M2010J19SI";

    /**
     * The phone number is stored under the field name phoneNumer, and its getter and setter use
     * the same spelling.
     */
    private String phoneNumer = "";

    /**
     * Also preset rather than empty; setSource overrides it.
     */
    private String source = "customer";

    private String completionCertificateLink = "";

    private String loanType = "";

    /**
     * Public and uninitialized, so it is null until setImages or a direct assignment, and code
     * that reads it must allow for null.
     */
    public ArrayList<ImagedataPd> images;

    public final String getAccuracy() {
        return accuracy;
    }

    public final String getCaseId() {
        return caseId;
    }

    public final String getCompletionCertificateLink() {
        return completionCertificateLink;
    }

    public final String getEditedLatitude() {
        return editedLatitude;
    }

    public final String getEditedLongitude() {
        return editedLongitude;
    }

    /**
     * Returns the live list, not a copy, so edits the caller makes affect this request.
     */
    public final ArrayList<ImagedataPd> getImages() {
        return images;
    }

    public final String getIpAddress() {
        return ipAddress;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final String getLoanNo() {
        return loanNo;
    }

    public final String getLoanType() {
        return loanType;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final String getOsVersion() {
        return osVersion;
    }

    public final String getOtpVerifyTime() {
        return otpVerifyTime;
    }

    public final PdDetailSalesforce getPdDetail() {
        return pdDetail;
    }

    public final String getPhoneBrand() {
        return phoneBrand;
    }

    public final String getPhoneModel() {
        return phoneModel;
    }

    public final String getPhoneNumer() {
        return phoneNumer;
    }

    public final String getSource() {
        return source;
    }

    public final String getTrancheName() {
        return trancheName;
    }

    public final void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public final void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public final void setCompletionCertificateLink(String completionCertificateLink) {
        this.completionCertificateLink = completionCertificateLink;
    }

    public final void setEditedLatitude(String editedLatitude) {
        this.editedLatitude = editedLatitude;
    }

    public final void setEditedLongitude(String editedLongitude) {
        this.editedLongitude = editedLongitude;
    }

    public final void setImages(ArrayList<ImagedataPd> images) {
        this.images = images;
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

    public final void setLoanType(String loanType) {
        this.loanType = loanType;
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

    public final void setPdDetail(PdDetailSalesforce pdDetail) {
        this.pdDetail = pdDetail;
    }

    public final void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public final void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public final void setPhoneNumer(String phoneNumer) {
        this.phoneNumer = phoneNumer;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final void setTrancheName(String trancheName) {
        this.trancheName = trancheName;
    }
}
