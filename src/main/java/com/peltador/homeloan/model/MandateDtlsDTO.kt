/*
 * Carries mandate account details; no field has a default, so every one must be supplied.
 */
package com.peltador.homeloan.model

data class MandateDtlsDTO(
    val acctHolderName: String,
    val acctNum: String,
    val bankName: String,
    val ifscCode: String,
    val mandateAmt: Int,
    val mandateStatus: String
)
