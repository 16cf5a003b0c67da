/*
 * Request body for a mobile number change, written by Gson under the listed JSON keys. Strings
 * default to empty, and comments to a fixed note, so unset fields still appear in the JSON.
 */
package com.peltador.homeloan.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves out null fields unless it is set to serialize nulls, so allowUpdate is sent only
 * once assigned.
 */
data class ChangeMobileNumberRequest(

    @SerializedName("newValue")
    var newValue: String = "",

    @SerializedName("comments")
    var comments: String = "Please update the same in omnifin and salesforce",

    @SerializedName("loanApplicationId")
    var loanApplicationId: String = "",

    @SerializedName("mobileNumber")
    var mobileNumber: String = "",

    @SerializedName("origin")
    var origin: String = "",

    @SerializedName("caseSubType")
    var caseSubType: String = "",

    @SerializedName("caseCategory")
    var caseCategory: String = "",

    @SerializedName("caseSource")
    var caseSource: String = "",

    @SerializedName("allowUpdate")
    var allowUpdate: Boolean? = null,

    @SerializedName("customerName")
    var customerName: String = "",

    @SerializedName("status")
    var status: String = "",

    @SerializedName("caseType")
    var caseType: String = "",

    @SerializedName("custId")
    var custId: String = ""
)
