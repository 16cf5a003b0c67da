/*
 * Describes one payment method: its id, display name, logo, message body, enable flags, creator
 * and updater names and a url.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a missing JSON key stays null and callers may reassign
 * fields after parsing.
 */
data class GatewayChildResponse(

    @SerializedName("id")
    var id: Long? = null,

    @SerializedName("paymentMethodName")
    var paymentMethodName: String? = null,

    @SerializedName("paymentLogo")
    var paymentLogo: String? = null,

    @SerializedName("messageBody")
    var messageBody: String? = null,

    @SerializedName("enable")
    var enable: Boolean? = null,

    @SerializedName("updatedBy")
    var updatedBy: String? = null,

    @SerializedName("createdBy")
    var createdBy : String? = null,

    @SerializedName("url")
    var url : String? = null,

    @SerializedName("botEnable")
    var botEnable : Boolean? = null,

    @SerializedName("popUpLoanFlag")
    var popUpLoanFlag : Boolean? = null
)
