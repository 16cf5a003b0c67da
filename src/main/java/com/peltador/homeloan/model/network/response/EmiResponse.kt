/*
 * Pairs a Data payload with an integer status; absent JSON keys leave null.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class EmiResponse(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("status") val status: Int? = null
)
