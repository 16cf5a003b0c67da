/*
 * Immutable record of one asset: a string id, a collateral description and a Double property
 * value.
 */
package com.peltador.homeloan.model

data class DealAssetDetailDTO(
    val assetId: String,
    val collateralDesc: String,
    val propertyValue: Double
)
