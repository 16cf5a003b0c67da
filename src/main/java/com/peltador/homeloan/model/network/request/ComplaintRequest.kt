/*
 * Holds one complaint case as a request body, with each JSON key named explicitly through Gson's
 * SerializedName.
 */
package com.peltador.homeloan.model.network.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and has a default, so a no-argument constructor gives origin "Customer
 * App", status "Open" and empty strings elsewhere.
 */
data class ComplaintRequest(
    @SerializedName("loanApplicationId") var loanApplicationId: String? = "",
    @SerializedName("mobileNumber") var mobileNumber: String? = "",
    @SerializedName("origin") var origin: String? = "Customer App",
    @SerializedName("caseDescription") var caseDescription: String? = "",
    @SerializedName("caseCategory") var caseCategory: String? = "",
    @SerializedName("caseSource") var caseSource: String? = "",
    @SerializedName("customerName") var customerName: String? = "",
    @SerializedName("remarks") var remarks: String? = "",
    @SerializedName("status") var status: String? = "Open",
    @SerializedName("caseType") var caseType: String? = "",
)
