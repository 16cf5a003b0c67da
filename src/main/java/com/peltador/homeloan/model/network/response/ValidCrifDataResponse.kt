/*
 * Holds a result string, an integer code and ServiceErrorMessage entries read from the resultmsg
 * key.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class ValidCrifDataResponse(
    @SerializedName("result") var result: String? = "",
    @SerializedName("code") var code: Int? = null,
    @SerializedName("resultmsg") var resultmsg: ArrayList<ServiceErrorMessage>? = null
)
