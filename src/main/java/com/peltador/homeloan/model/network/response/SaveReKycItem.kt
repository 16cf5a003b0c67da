/*
 * Holds one SaveReKyc item: nullable status fields and a non-null SaveReKycPayload.
 */
package com.peltador.homeloan.model.network.response

data class SaveReKycItem(

	val exception: String?,
	val message: String?,
	val payload: SaveReKycPayload,
	val id: String?,
	val successful: Boolean,
	val statusCode: String?
)
