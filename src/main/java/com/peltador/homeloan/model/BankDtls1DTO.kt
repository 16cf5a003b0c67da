/*
 * Holds one disbursement payment: account, serial and disbursement numbers, amount and date
 * string.
 */
package com.peltador.homeloan.model

data class BankDtls1DTO(
    val disbBankAcct: String,
    val disbSrlNo: Int,
    val disbursementNo: Int,
    val paymentAmt: Float,
    val paymentDate: String
)
