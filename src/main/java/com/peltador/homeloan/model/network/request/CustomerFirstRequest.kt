/*
 * Wraps a single customer mobile number, which stays null unless it is set.
 */
package com.peltador.homeloan.model.network.request

import com.google.gson.annotations.SerializedName

data class CustomerFirstRequest(
    @SerializedName("customerMobileNo") var customerMobileNo: String? = null
)
