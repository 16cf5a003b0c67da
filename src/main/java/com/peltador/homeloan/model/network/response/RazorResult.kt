/*
 * Pair of optional strings read from the result1 and result2 keys.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class RazorResult(
    @SerializedName("result2") val result2: String? = null,
    @SerializedName("result1") val result1: String? = null,
)
