/*
 * Gson maps JSON keys DealNumber and Encryption onto the lower-camel-case properties dealNumber
 * and encryption.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class EncryptionResponse(
    @SerializedName("DealNumber") val dealNumber: String? = null,
    @SerializedName("Encryption") val encryption: String? = null
)
