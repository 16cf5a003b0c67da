/*
 * Holds one network response record that Gson builds from JSON, filling each property from the key
 * named in its SerializedName annotation. Callers read the typed text, score and id fields
 * directly and must cast the rest.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Because every property has a default, Kotlin emits a no-argument constructor that Gson can use,
 * so a key missing from the JSON keeps its default: null, or an empty string for crifScore. A
 * property typed Any? receives whatever Gson builds for the value: a map for an object, a list for
 * an array, a Double for a number, a String or a Boolean. Key strings must match the payload
 * exactly, including case, as with Html_Link and Details.
 */
data class ValidCrifDataResult(
    @SerializedName("securityDetails")
    var securityDetails: Any? = null,
    @SerializedName("scores")
    var scores: Any? = null,
    @SerializedName("creditInquiresPurposeType")
    var creditInquiresPurposeType: Any? = null,
    @SerializedName("groupResult")
    var groupResult: Any? = null,
    @SerializedName("phoneNumbers")
    var phoneNumbers: Any? = null,
    @SerializedName("emails")
    var emails: Any? = null,
    @SerializedName("createdAt")
    var createdAt: Any? = null,
    @SerializedName("alert")
    var alert: Any? = null,
    @SerializedName("html")
    var html: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("leadId")
    var leadId: Any? = null,
    @SerializedName("updatedAt")
    var updatedAt: Any? = null,
    @SerializedName("crifScore")
    var crifScore: String = "",
    @SerializedName("address")
    var address: Any? = null,
    @SerializedName("reportId")
    var reportId: Any? = null,
    @SerializedName("loanDetails")
    var loanDetails: Any? = null,
    @SerializedName("dateOfIssue")
    var dateOfIssue: Any? = null,
    @SerializedName("accountSummery")
    var accountSummery: Any? = null,
    @SerializedName("loanAmount")
    var loanAmount: Any? = null,
    @SerializedName("kycIds")
    var kycIds: Any? = null,
    @SerializedName("indivisual")
    var indivisual: Any? = null,
    @SerializedName("losAppId")
    var losAppId: Any? = null,
    @SerializedName("aka")
    var aka: Any? = null,
    @SerializedName("dob")
    var dob: Any? = null,
    @SerializedName("name")
    var name: Any? = null,
    @SerializedName("creditInquiresStage")
    var creditInquiresStage: Any? = null,
    @SerializedName("creditReqType")
    var creditReqType: Any? = null,
    @SerializedName("age")
    var age: Any? = null,
    @SerializedName("inquiryHistory")
    var inquiryHistory: Any? = null,
    @SerializedName("Html_Link")
    var Html_Link: String? = null,
    @SerializedName("Details")
    var Details: String? = null
)
