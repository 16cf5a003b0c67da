/*
 * Holds one loan-related record decoded by Gson, with loan number, rate method, dates, statuses
 * and account details.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys absent from the JSON stay null. Header and Content match
 * either capitalised or lowercase keys through their alternate names. The "Loan No." key, with its
 * space and dot, reaches a Kotlin property only through its annotation.
 */
data class ResultItem(

        @SerializedName("ln") val ln: String? = null,
        @SerializedName("loanRateMethod") val loanRateMethod: String? = null,
        @SerializedName("createdDate") val createdDate: String? = null,
        @SerializedName("flag") val flag: String? = null,
        @SerializedName("disbursalStatus") val disbursalStatus: String? = null,
        @SerializedName("recStatus") val recStatus: String? = null,
        @SerializedName("id") val id: Int? = null,

        @SerializedName("loanNumber") val loanNumber: String? = null,
        @SerializedName("accountNo") val accountNo: String? = null,

        @SerializedName(value = "Header", alternate = ["header"]) val header: String? = null,
        @SerializedName(value = "Content", alternate = ["content"]) val content: String? = null,

        @SerializedName("Loan No.") val loanNo: String? = null


        )
