/*
 * Groups address strings with three Double valuations; every field is non-null with no default, so
 * all twelve are required.
 */
package com.peltador.homeloan.model

data class PrimaryAssetDtlsDTO(
    val district: String,
    val floor: String,
    val landmark: String,
    val lastVal: Double,
    val marketVal: Double,
    val originalVal: Double,
    val plot: String,
    val propAddrLine1: String,
    val propAddrLine2: String,
    val propAddrLine3: String,
    val state: String,
    val zip: String,
)
