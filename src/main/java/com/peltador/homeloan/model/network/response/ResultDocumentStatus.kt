/*
 * Holds a set of boolean flags for kinds of loan document, plus a document id, which Gson fills
 * from the JSON keys named in the annotations.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * leaving absent keys at false or empty.
 */
data class ResultDocumentStatus constructor(
    @SerializedName("welcomeLetter") var welcomeLetter: Boolean = false,
    @SerializedName("loanSummary") var loanSummary: Boolean = false,
    @SerializedName("itcertificate") var itcertificate: Boolean = false,
    @SerializedName("provisionalITCertificate") var provisionalITCertificate: Boolean = false,
    @SerializedName("property") var property: Boolean = false,
    @SerializedName("health") var health: Boolean = false,
    @SerializedName("life") var life: Boolean = false,
    @SerializedName("esignDocumentFlag") var esignDocumentFlag: Boolean = false,
    @SerializedName("sanctionLetterFlag") var sanctionLetterFlag: Boolean = false,
    @SerializedName("documentId") var documentId: String = "",
    @SerializedName("repaymentFlag") var repaymentFlag: Boolean = false

)
