/*
 * Holds a document status reply: an optional result, code and message.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable and default to null. The resultmsg field is Any?, so its shape must
 * be checked before use.
 */
data class DocumentStatusResponse(
    @SerializedName("result")
    var result: ResultDocumentStatus? = null,
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("resultmsg")
    var resultmsg: Any? = null
)
