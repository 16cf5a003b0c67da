/*
 * Holds one result item parsed from JSON by Gson, with each property bound to the key named in its
 * @SerializedName annotation.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves its
 * property null; validFrom and validTo stay unparsed strings.
 */
data class ResultItemResponse(

	@SerializedName("faqUrl")
	val faqUrl: String? = null,

	@SerializedName("imageUrl4")
	val imageUrl4: String? = null,

	@SerializedName("tncUrl")
	val tncUrl: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("imageUrl5")
	val imageUrl5: String? = null,

	@SerializedName("validFrom")
	val validFrom: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("videoUrl")
	val videoUrl: String? = null,

	@SerializedName("imageUrl1")
	val imageUrl1: String? = null,

	@SerializedName("imageUrl2")
	val imageUrl2: String? = null,

	@SerializedName("imageUrl3")
	val imageUrl3: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("imageThumbnail")
	val imageThumbnail: String? = null,

	@SerializedName("validTo")
	val validTo: String? = null
)
