/*
 * Gson request body for a case that carries a new value and comments, tied to a loan application,
 * a mobile number and a customer, and classified by type, subtype, category, source and status.
 */
package com.peltador.homeloan.model.network.request

import com.google.gson.annotations.SerializedName

data class UpdateAddressRequest(

    @SerializedName("newValue")
    var newValue: String? = "",

    @SerializedName("comments")
    var comments: String? = "",

    @SerializedName("loanApplicationId")
    var loanApplicationId: String? = "",

    @SerializedName("mobileNumber")
    var mobileNumber: String? = "",

    @SerializedName("origin")
    var origin: String? = "",

    @SerializedName("document")
    var document: String? = "",

    @SerializedName("caseSubType")
    var caseSubType: String? = "",

    @SerializedName("caseCategory")
    var caseCategory: String? = "",

    @SerializedName("caseSource")
    var caseSource: String? = "",

    @SerializedName("customerName")
    var customerName: String? = "",

    @SerializedName("status")
    var status: String? = "",

    @SerializedName("caseType")
    var caseType: String? = ""
)
