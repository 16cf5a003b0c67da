/*
 * Holds a parsed floating-interest reply: a nullable list of nullable result items, plus a numeric
 * code and a message.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class GetFloatingInterestResponse(

	@field:SerializedName("result")
	val result: List<ResultItem?>? = null,

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("resultmsg")
	val resultmsg: String? = null
)
