/*
 * Holds one record with an untyped C_KYC_ID_KIN__c value, an Id and a type.
 */
package com.peltador.homeloan.model.network.response

data class CkycDetailResponseItem(
    val C_KYC_ID_KIN__c: Any,
    val Id: String,
    val type: String
)
