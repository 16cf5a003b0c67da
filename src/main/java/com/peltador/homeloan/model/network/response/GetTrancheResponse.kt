/*
 * Describes one tranche as the server returns it: ids, name, status and record type, phone brand,
 * model, OS version and IP address, OTP verification time, optional pdDetail and a list of images.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every string defaults to empty, and only images and pdDetail may be null; since all parameters
 * have defaults, Kotlin emits a no-arg constructor, so absent JSON keys keep these defaults.
 */
data class GetTrancheResponse(
    @field:SerializedName("images")
    val images: List<ImagesItem>? = null,

    @field:SerializedName("phoneModel")
    val phoneModel: String = "",

    @field:SerializedName("loanApplicationId")
    val loanApplicationId: String = "",

    @field:SerializedName("osVersion")
    val osVersion: String = "",

    @field:SerializedName("pdDetail")
    val pdDetail: PdDetail? = null,

    @field:SerializedName("phoneBrand")
    val phoneBrand: String = "",

    @field:SerializedName("ipAddress")
    val ipAddress: String = "",

    @field:SerializedName("trancheName")
    val trancheName: String = "",

    @field:SerializedName("source")
    val source: String = "",

    @field:SerializedName("trancheId")
    val trancheId: String = "",

    @field:SerializedName("trancheStatus")
    val trancheStatus: String = "",

    @field:SerializedName("otpVerifyTime")
    val otpVerifyTime: String = "",

    @field:SerializedName("recordTypeName")
    val recordTypeName: String = ""
)
