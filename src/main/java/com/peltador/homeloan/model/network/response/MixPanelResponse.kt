/*
 * Reply with result text, numeric code and message, each null when its key is missing.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class MixPanelResponse(
    @SerializedName("result") val result: String? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("resultmsg") val resultmsg: String? = null,
)
