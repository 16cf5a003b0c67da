/*
 * Gson maps the JSON keys Link and appLink into two nullable strings.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class EasebuzzInitialteResponse(
    @SerializedName("Link") val Link: String? = null,
    @SerializedName("appLink") val appLink: String? = null
)
