/*
 * Holds one case record decoded from JSON by Gson, with each property bound to the JSON key named
 * in its SerializedName annotation and every value kept as a String.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; keys missing from
 * the JSON therefore keep the empty string. Fields such as totalChildCases and createdDate stay as
 * raw text and are not parsed into numbers or dates.
 */
data class CaseRequestResponse(
    @SerializedName("caseSubject")
    val caseSubject: String = "",
    @SerializedName("reason")
    val reason: String = "",
    @SerializedName("contactId")
    val contactId: String = "",
    @SerializedName("accountName")
    val accountName: String = "",
    @SerializedName("mobileNumber")
    val mobileNumber: String = "",
    @SerializedName("origin")
    val origin: String = "",
    @SerializedName("caseSource")
    val caseSource: String = "",
    @SerializedName("totalChildCases")
    val totalChildCases: String = "",
    @SerializedName("caseType")
    val caseType: String = "",
    @SerializedName("createdDate")
    val createdDate: String = "",
    @SerializedName("caseNumber")
    val caseNumber: String = "",
    @SerializedName("caseId")
    val caseId: String = "",
    @SerializedName("caseDescription")
    val caseDescription: String = "",
    @SerializedName("caseSubType")
    val caseSubType: String = "",
    @SerializedName("caseCategory")
    val caseCategory: String = "",
    @SerializedName("deliverableLinks")
    val deliverableLinks: String = "",
    @SerializedName("status")
    val status: String = ""
)
