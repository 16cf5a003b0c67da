/*
 * Groups the payment and disbursal record lists into one value.
 */
package com.peltador.homeloan.model

data class BankDtlsDTO(
    val bankDtls1DTO: List<BankDtls1DTO>,
    val bankDtls2DTO: List<BankDtls2DTO>
)
