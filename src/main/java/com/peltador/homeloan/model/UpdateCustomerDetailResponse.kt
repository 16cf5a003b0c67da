/*
 * Holds a Gson-parsed customer detail update response; every field defaults to null when its key
 * is absent.
 */
package com.peltador.homeloan.model

import com.google.gson.annotations.SerializedName

data class UpdateCustomerDetailResponse (

@SerializedName("code") val code : Int? =null,
@SerializedName("resultmsg") val resultmsg : String? =null,
@SerializedName("result") val result : String? =null
)
