/*
 * Carries a success flag, an optional id and a list of error strings.
 */
package com.peltador.homeloan.model.network.response

data class SaveReKycPayload(

	val success: Boolean,
	val id: String?,
	val errors: List<String>
)
