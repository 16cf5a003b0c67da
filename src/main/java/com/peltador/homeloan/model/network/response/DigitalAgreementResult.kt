/*
 * Holds the document URL returned for a digital agreement, which may be null.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class DigitalAgreementResult(
    @SerializedName("documentUrl")
    val documentUrl: String?
)
