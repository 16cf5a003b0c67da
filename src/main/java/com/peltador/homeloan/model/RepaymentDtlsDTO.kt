/*
 * Holds two non-null strings with no defaults; generated equality compares both.
 */
package com.peltador.homeloan.model

data class RepaymentDtlsDTO(
    val branchName: String,
    val repaymentMode: String,
)
