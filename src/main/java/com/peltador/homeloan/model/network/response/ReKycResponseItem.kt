/*
 * One re-KYC record: account and customer ids, name parts, birth date, two statuses and two
 * Address values, all nullable.
 */
package com.peltador.homeloan.model.network.response

data class ReKycResponseItem(
    val accountId: String?,
    val customerId: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val fullName: String?,
    val dob: String?,
    val reKycCustomerAppStatus: String?,
    val reKycStatus: String?,
    val currentAddress: Address?,
    val permanentAddress: Address?
)
