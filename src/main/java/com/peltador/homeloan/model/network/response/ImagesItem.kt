/*
 * One image entry of a tranche: its name and url plus latitude, longitude and accuracy, all held
 * as strings that default to empty.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class ImagesItem(
    @field:SerializedName("latitude")
    val latitude: String = "",

    @field:SerializedName("name")
    val name: String = "",

    @field:SerializedName("accuracy")
    val accuracy: String = "",

    @field:SerializedName("url")
    val url: String = "",

    @field:SerializedName("longitude")
    val longitude: String = ""
)
