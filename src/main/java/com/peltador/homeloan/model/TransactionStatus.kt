/*
 * Bundles three Boolean flags, two Int codes and two strings, all required and all compared by
 * generated equality.
 */
package com.peltador.homeloan.model

data class TransactionStatus(
    val FCYHangeHandlingApplied: Boolean,
    val errorCode: String,
    val externalReferenceNo: String,
    val isOverriden: Boolean,
    val isServiceChargeApplied: Boolean,
    val replyCode: Int,
    val spReturnValue: Int
)
