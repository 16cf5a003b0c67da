/*
 * Wraps a parsed reply of LeadStatus entries and a code; resultmsg is typed Any, so any JSON shape
 * parses.
 */
package com.peltador.homeloan.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class LeadStatusResponse(
    @SerializedName("result")
    var result: ArrayList<LeadStatus>? = null,
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("resultmsg")
    var resultmsg: Any? = null
)
