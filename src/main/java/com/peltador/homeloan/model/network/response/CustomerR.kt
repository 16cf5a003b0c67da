/*
 * Holds a customer's name parts, birth date, customer ID, record ID and re-KYC status as strings.
 */
package com.peltador.homeloan.model.network.response

/**
 * Every field is nullable, so any of them may be absent.
 */
data class CustomerR(
    val Customer_ID__c: String?,
    val Date_of_Birth__c: String?,
    val FirstName: String?,
    val MiddleName: String?,
    val LastName: String?,
    val Re_kyc_Status__c: String?,
    val Id: String?,
    val type: String?
)
