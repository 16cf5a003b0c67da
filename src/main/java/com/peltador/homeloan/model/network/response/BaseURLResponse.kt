/*
 * Gson-mapped envelope with a status code, a BaseURLResult and an untyped resultmsg; all fields
 * default to null.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class BaseURLResponse(
    @field:SerializedName("result")
    var result: BaseURLResult? = null,

    @field:SerializedName("code")
    var code: Int? = null,

    @field:SerializedName("resultmsg")
    var resultmsg: Any? = null
)
