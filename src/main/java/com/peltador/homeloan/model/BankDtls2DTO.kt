/*
 * Holds one disbursal: its number, amount and date as a string.
 */
package com.peltador.homeloan.model

data class BankDtls2DTO(
    val disbNo: Int,
    val disbursalAmt: Float,
    val disbursalDate: String
)
