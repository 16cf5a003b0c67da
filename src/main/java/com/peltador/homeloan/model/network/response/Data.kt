/*
 * Carries one loan account's dues and outstanding amounts along with the customer name and mobile
 * number, mapped from JSON keys through Gson's @SerializedName.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor. Amounts are
 * nullable Doubles, so callers must handle null and floating-point rounding before summing or
 * display.
 */
data class Data(
    @SerializedName("cbcDue")
    val cbcDue: Double? = null,
    @SerializedName("totalOutstanding")
    val totalOutstanding: Double? = null,
    @SerializedName("loanNo")
    val loanNo: String? = null,
    @SerializedName("otherDue")
    val otherDue: Double? = null,
    @SerializedName("totalDue")
    val totalDue: Double? = null,
    @SerializedName("accountNo")
    val accountNo: String? = null,
    @SerializedName("legalCaseFiledCharges")
    val legalCaseFiledCharges: Double? = null,
    @SerializedName("preEmi")
    val preEmi: Double? = null,
    @SerializedName("cust_name")
    val custName: String? = null,
    @SerializedName("mobile_number")
    val mobileNumber: String? = null,
    @SerializedName("lpp")
    val lpp: Double? = null
)
