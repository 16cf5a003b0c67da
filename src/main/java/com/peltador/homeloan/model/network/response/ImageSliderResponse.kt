/*
 * Image slider reply with a nullable result list and code; resultmsg is typed Any, so Gson accepts
 * any JSON shape there.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class ImageSliderResponse(

	@field:SerializedName("result")
	val result: List<ResultItemResponse?>? = null,

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("resultmsg")
	val resultmsg: Any? = null
)
