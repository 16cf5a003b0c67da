/*
 * Wraps a list of CaseResponse items with a code and a message of any JSON type.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class PropertyPaperRequestResponse(
    @SerializedName("result") val result: List<CaseResponse>? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("resultmsg") val resultmsg: Any? = null
)
