/*
 * Holds a short case reply decoded by Gson, with every field nullable.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * caseType is Any?, so Gson fills it with whatever JSON type arrives.
 */
data class CaseResponse(
    @SerializedName("caseNumber")
    val caseNumber: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("caseType")
    val caseType: Any? = null,
    @SerializedName("message")
    val message: String? = null,
) : Serializable
