/*
 * Gson-mapped id and url pair; both stay null when missing from the JSON.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class BaseURLResult(
    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("url")
    var url: String? = null
)
