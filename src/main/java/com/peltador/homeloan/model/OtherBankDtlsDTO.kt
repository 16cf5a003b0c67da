/*
 * Holds a bank account record with branch IFSC and MICR codes plus integer type and serial number.
 */
package com.peltador.homeloan.model

data class OtherBankDtlsDTO(
    val accountType: Int,
    val bankAccount: String,
    val branchIfscCode: String,
    val branchMicrCode: String,
    val srlNo: Int
)
