/*
 * Wraps a RazorResult with a code and a message of any JSON type.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class RazorSuccessResponse(
    @SerializedName("result") val result: RazorResult? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("resultmsg") val resultmsg: Any? = null
)
