/*
 * Gson reads result and code as typed values, while resultmsg, typed Any, keeps whatever JSON
 * shape arrives.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class EasebuzzResponse(@SerializedName("result") val result: String? = null,
                            @SerializedName("code") val code: Int? = null,
                            @SerializedName("resultmsg") val resultmsg: Any? = null)
