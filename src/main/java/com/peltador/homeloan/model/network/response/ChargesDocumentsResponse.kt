package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Wraps a list of ChargesDocument with a code and resultmsg, each null when absent.
 */
data class ChargesDocumentsResponse(
    @SerializedName("result")
    val result: List<ChargesDocument>? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("resultmsg")
    val resultmsg: String? = null
)
