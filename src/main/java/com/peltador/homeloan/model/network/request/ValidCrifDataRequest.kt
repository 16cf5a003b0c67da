/*
 * Gson request body carrying a person's name, date of birth, PAN, phone number, address, city,
 * state and pincode, along with an OTP and a message, tied to a numeric lead.
 */
package com.peltador.homeloan.model.network.request

import com.google.gson.annotations.SerializedName

data class ValidCrifDataRequest(
    @SerializedName("pincode") var pincode:String = "",
    @SerializedName("phoneNumber") var phoneNumber:String="",
    @SerializedName("address") var address:String="",
    @SerializedName("city") var city:String="",
    @SerializedName("dob") var dob:String="",
    @SerializedName("name") var name:String="",
    @SerializedName("otp") var otp:String="",
    @SerializedName("panNumber") var panNumber:String="",
    @SerializedName("state") var state:String="",
    @SerializedName("message") var message:String="",
    @SerializedName("leadId") var leadId:Int=0

)
