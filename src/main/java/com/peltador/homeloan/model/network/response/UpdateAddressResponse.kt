/*
 * Maps an address update reply, read by key from JSON, to case and document references.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so each one needs a null check.
 */
data class UpdateAddressResponse (
    @SerializedName("caseNumber") val caseNumber: String? = null,
    @SerializedName("documentUrl") val documentUrl: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("documentChecklistId") val documentChecklistId: String? = null,
    @SerializedName("caseType") val caseType: String? = null
)
