/*
 * Serializable record of seven string fields describing one case, each starting as an empty
 * string. Every setter runs Kotlin's runtime null check before assigning, so a null argument
 * throws and the field keeps its old value. Each getter therefore returns a non-null string.
 * Values are stored exactly as given, with no trimming or format checks.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Cases implements Serializable {
    private String case_number = "";
    private String query_c = "";
    private String case_category_c = "";
    private String case_status_c = "";
    private String phone_mobile = "";
    private String url = "";
    private String date_entered = "";

    public final String getCase_category_c() {
        return this.case_category_c;
    }

    public final String getCase_number() {
        return this.case_number;
    }

    public final String getCase_status_c() {
        return this.case_status_c;
    }

    /**
     * Returns the entry date exactly as stored. This class does no date parsing or format
     * checking, so callers must parse it themselves.
     */
    public final String getDate_entered() {
        return this.date_entered;
    }

    public final String getPhone_mobile() {
        return this.phone_mobile;
    }

    public final String getQuery_c() {
        return this.query_c;
    }

    /**
     * Returns the stored link text unchanged; it stays empty until setUrl is called.
     */
    public final String getUrl() {
        return this.url;
    }

    public final void setCase_category_c(String case_category_c) {
        Intrinsics.checkNotNullParameter(case_category_c, "<set-?>");
        this.case_category_c = case_category_c;
    }

    /**
     * The case number has no uniqueness check, so two objects may hold the same value.
     */
    public final void setCase_number(String case_number) {
        Intrinsics.checkNotNullParameter(case_number, "<set-?>");
        this.case_number = case_number;
    }

    public final void setCase_status_c(String case_status_c) {
        Intrinsics.checkNotNullParameter(case_status_c, "<set-?>");
        this.case_status_c = case_status_c;
    }

    public final void setDate_entered(String date_entered) {
        Intrinsics.checkNotNullParameter(date_entered, "<set-?>");
        this.date_entered = date_entered;
    }

    public final void setPhone_mobile(String phone_mobile) {
        Intrinsics.checkNotNullParameter(phone_mobile, "<set-?>");
        this.phone_mobile = phone_mobile;
    }

    public final void setQuery_c(String query_c) {
        Intrinsics.checkNotNullParameter(query_c, "<set-?>");
        this.query_c = query_c;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
