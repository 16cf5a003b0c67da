/*
 * Holds a name, points, a userId and the integer isExpiredWithin15Days, all read from JSON by
 * Gson.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * name and userId default to empty strings rather than null, and points arrives as text rather
 * than a number.
 */
data class GamificationFlagResponse(
    @SerializedName("name")
    val name: String = "",

    @SerializedName("points")
    val points: String? = null,

    @SerializedName("userId")
    val userId: String = "",

    @SerializedName("isExpiredWithin15Days")
    val isExpiredWithin15Days: Int? = null
)
