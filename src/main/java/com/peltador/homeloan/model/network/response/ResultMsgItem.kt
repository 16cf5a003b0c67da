/*
 * Holds one message entry from a JSON response, mapping lowercase keys such as msgcode to
 * camel-case properties.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * No property has a default value.
 */
data class ResultMsgItem(

	@SerializedName("msgcode")
	val msgCode: String?,

	@SerializedName("msgdescription")
	val msgDescription: String?,

	@SerializedName("arguments")
	val arguments: String?,

	@SerializedName("field")
	val field: String?,

	@SerializedName("objectname")
	val objectName: String?,

	@SerializedName("rejectedvalue")
	val rejectedValue: String?,

	@SerializedName("bindingfailure")
	val bindingFailure: Boolean?
)
