/*
 * Groups SaveReKycItem results under one overall success flag and an optional id.
 */
package com.peltador.homeloan.model.network.response

data class SaveReKycResponse(

	val id: String?,
	val items: List<SaveReKycItem>,
	val successful: Boolean
)
