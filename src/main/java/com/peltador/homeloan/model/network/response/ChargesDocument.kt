/*
 * Holds one charges document entry with its id, link and heading.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key Heading is capitalised but maps to lowercase heading.
 */
data class ChargesDocument(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("link")
    val link: String = "",
    @SerializedName("Heading")
    val heading: String = ""
)
