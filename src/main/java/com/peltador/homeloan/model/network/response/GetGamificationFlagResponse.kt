/*
 * Wraps a single gamification flag object with a numeric code and a message; every field is
 * nullable and defaults to null.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class GetGamificationFlagResponse(
    @field:SerializedName("result")
    val result: GamificationFlagResponse? = null,

    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("resultmsg")
    val resultmsg: String? = null
)
