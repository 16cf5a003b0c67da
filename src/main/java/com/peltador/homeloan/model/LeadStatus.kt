/*
 * Gson maps the capitalized JSON keys onto nullable fields, which stay null when a key is absent.
 */
package com.peltador.homeloan.model

import com.google.gson.annotations.SerializedName

data class LeadStatus(
    @SerializedName("FrontEndView")
    var frontEndView: String? = null,
    @SerializedName("SFDCStages")
    var sFDCStages: String? = null,
    @SerializedName("SFDCStatus")
    var sFDCStatus: String? = null
)
