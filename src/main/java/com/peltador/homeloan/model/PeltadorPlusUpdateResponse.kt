/*
 * Reads the reply's capitalised "Message" key into a nullable message field.
 */
package com.peltador.homeloan.model

import com.google.gson.annotations.SerializedName

data class PeltadorPlusUpdateResponse(
    @SerializedName("Message") val message: String? = null
)
