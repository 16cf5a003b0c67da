/*
 * Holds one tranche id, read from the trancheId key, defaulting to empty.
 */
package com.peltador.homeloan.model.network.response

import com.google.gson.annotations.SerializedName

data class TrancheId(
    @SerializedName("trancheId")
    var trancheId: String = ""
)
