/*
 * Wraps the outcome of a digital agreement request: a code, an optional result carrying a document
 * link, and optional messages.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * The code is a non-null Int, while result and resultMsg may be null.
 */
data class DigitalAgreementResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("result")
    val result: DigitalAgreementResult?,
    @SerializedName("resultmsg")
    val resultMsg: List<ResultMsgItem>?
)
