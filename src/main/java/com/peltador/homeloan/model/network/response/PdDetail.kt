/*
 * Bank and property payment details, all held as plain strings, including the amount.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Because every property has a default, Kotlin adds a no-arg constructor, so keys missing from the
 * JSON read as empty strings.
 */
data class PdDetail (
    @SerializedName("amount") val amount: String = "",
    @SerializedName("holderName") val holderName: String = "",
    @SerializedName("propertyAddress") val propertyAddress: String = "",
    @SerializedName("accountNo") val accountNo: String = "",
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("bankName") val bankName: String = "",
    @SerializedName("ifscCode") val ifscCode: String = "",
)
