/*
 * Carries one error entry decoded by Gson: a message code and description, plus the field, object
 * name and rejected value involved.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so absent keys stay null.
 */
data class ResultError(
        @SerializedName("msgcode") var msgcode: String? = null,
        @SerializedName("msgdescription") var msgdescription: String? = null,
        @SerializedName("arguments") var arguments: String? = null,
        @SerializedName("field") var field: String? = null,
        @SerializedName("objectname") var objectname: String? = null,
        @SerializedName("rejectedvalue") var rejectedvalue: String? = null,
        @SerializedName("bindingfailure") var bindingfailure: Boolean? = null
)
