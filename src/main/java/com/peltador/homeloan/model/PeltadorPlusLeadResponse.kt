/*
 * Gson maps each JSON key named in @SerializedName to a nullable String field, so keys absent from
 * the payload leave null.
 */
package com.peltador.homeloan.model

import com.google.gson.annotations.SerializedName

/**
 * Loan, application and lead identifiers and offer terms such as ROI, amount and tenure all arrive
 * as text, so callers must parse numbers themselves and handle null.
 */
data class PeltadorPlusLeadResponse(
    @SerializedName("lmsLoanNumber") val lmsLoanNumber: String? = null,
    @SerializedName("loanApplicationId") val loanApplicationId: String? = null,
    @SerializedName("loanApplicationName") val loanApplicationName: String? = null,
    @SerializedName("leadId") val leadId: String? = null,
    @SerializedName("leadName") val leadName: String? = null,
    @SerializedName("peltadorPlusROI") val peltadorPlusROI: String? = null,
    @SerializedName("peltadorPlusAmount") val peltadorPlusAmount: String? = null,
    @SerializedName("peltadorPlusTenure") val peltadorPlusTenure: String? = null,
    @SerializedName("customerInterest") val customerInterest: String? = null,
    @SerializedName("requestedLoanAmount") val requestedLoanAmount: String? = null,
    @SerializedName("dialerId") val dialerId: String? = null
)
