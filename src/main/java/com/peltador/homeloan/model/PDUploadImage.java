/*
 * Gathers three image slots, each with its own name, plus a position, a loan number and a source.
 * All are text fields that start empty.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public final class PDUploadImage implements Serializable {
    /**
     * Each imgN pairs with imgNname only by its number, and nothing here keeps them in step.
     * Setting an image without its name leaves the name empty.
     */
    private String img1 = "";
    private String img1name = "";
    private String img2 = "";
    private String img2name = "";
    private String img3 = "";
    private String img3name = "";
    /**
     * latitude and longitude are text, so a reader must parse them, and an empty string means no
     * position was set.
     */
    private String latitude = "";
    private String loanNo = "";
    private String longitude = "";
    /**
     * source is free text with no values fixed here.
     */
    private String source = "";

    public final String getImg1() {
        return this.img1;
    }

    public final String getImg1name() {
        return this.img1name;
    }

    public final String getImg2() {
        return this.img2;
    }

    public final String getImg2name() {
        return this.img2name;
    }

    public final String getImg3() {
        return this.img3;
    }

    public final String getImg3name() {
        return this.img3name;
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

    public final String getSource() {
        return this.source;
    }

    /**
     * Stores the value as given; passing null here replaces the empty default that getImg1 would
     * otherwise return.
     */
    public final void setImg1(String img1) {
        this.img1 = img1;
    }

    public final void setImg1name(String img1name) {
        this.img1name = img1name;
    }

    public final void setImg2(String img2) {
        this.img2 = img2;
    }

    public final void setImg2name(String img2name) {
        this.img2name = img2name;
    }

    public final void setImg3(String img3) {
        this.img3 = img3;
    }

    public final void setImg3name(String img3name) {
        this.img3name = img3name;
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

    public final void setSource(String source) {
        this.source = source;
    }
}
