/*
 * Gson request body for one tracked event; all four fields default to empty strings when not
 * passed.
 */
package com.peltador.homeloan.model.network.request

import com.google.gson.annotations.SerializedName

data class TrackEventsRequest(
    @SerializedName("eventType") val eventType:String="",
    @SerializedName("loginType") val loginType:String="",
    @SerializedName("mobileNo") val mobileNo:String="",
    @SerializedName("deviceId") val deviceId:String=""
)
