/*
 * Request body with the loan number, customer interest and requested amount, each an optional
 * string under its JSON key.
 */
package com.peltador.homeloan.model

import com.google.gson.annotations.SerializedName

data class PeltadorPlusUpdateRequest(
    @SerializedName("lmsLoanNumber") val lmsLoanNumber: String? = null,
    @SerializedName("customerInterest") val customerInterest: String? = null,
    @SerializedName("requestedLoanAmount") val requestedLoanAmount: String? = null
)
