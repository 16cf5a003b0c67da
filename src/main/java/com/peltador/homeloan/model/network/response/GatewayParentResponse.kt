/*
 * Wraps GatewayChildResponse entries with a code and ResultError messages; both lists start empty
 * when their JSON keys are absent.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GatewayParentResponse(
    @SerializedName("code")
    var code: Int? = null,

    @SerializedName("resultmsg")
    var resultmsg: ArrayList<ResultError>? = arrayListOf(),

    @SerializedName("result")
    var result: ArrayList<GatewayChildResponse> = arrayListOf()
)
