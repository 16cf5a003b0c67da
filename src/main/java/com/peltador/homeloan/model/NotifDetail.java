/*
 * Holds one notification's fields in a final serializable bean with plain getters and setters. Its
 * text fields start as empty strings, so a fresh instance never yields null text unless a setter
 * is handed null.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public final class NotifDetail implements Serializable {
    private String discription = "";
    /**
     * Both a file address and an image address are kept; either may stay empty while the other is
     * set.
     */
    private String fileurl = "";
    private int id;

    private String imageurl = "";
    private String loanaccountno = "";
    /**
     * loannos and loanaccountno are separate text fields; nothing here splits loannos or ties it
     * to loanaccountno.
     */
    private String loannos = "";
    /**
     * sendAt is a long, and like id and userid it starts at 0, so an unset value reads as 0.
     */
    private long sendAt;

    /**
     * Starts false and is read through getShowPopup rather than an is-prefixed getter.
     */
    private boolean showPopup;
    private String title = "";
    private String typeflag = "";
    private int userid;

    public final String getDiscription() {
        return this.discription;
    }

    public final String getFileurl() {
        return this.fileurl;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageurl() {
        return this.imageurl;
    }

    public final String getLoanaccountno() {
        return this.loanaccountno;
    }

    public final String getLoannos() {
        return this.loannos;
    }

    public final long getSendAt() {
        return this.sendAt;
    }

    public final boolean getShowPopup() {
        return this.showPopup;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTypeflag() {
        return this.typeflag;
    }

    public final int getUserid() {
        return this.userid;
    }

    public final void setDiscription(String discription) {
        this.discription = discription;
    }

    public final void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public final void setLoanaccountno(String loanaccountno) {
        this.loanaccountno = loanaccountno;
    }

    public final void setLoannos(String loannos) {
        this.loannos = loannos;
    }

    public final void setSendAt(long sendAt) {
        this.sendAt = sendAt;
    }

    public final void setShowPopup(boolean showPopup) {
        this.showPopup = showPopup;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTypeflag(String typeflag) {
        this.typeflag = typeflag;
    }

    public final void setUserid(int userid) {
        this.userid = userid;
    }
}
