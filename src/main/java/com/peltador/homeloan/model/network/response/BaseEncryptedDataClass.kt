/*
 * Response envelope with a status code, a string result and optional error messages.
 */
package com.peltador.homeloan.model.network.response

data class BaseEncryptedDataClass(
    var code: Int = 0,
    var result: String? = "",
    var resultmsg: ArrayList<ServiceErrorMessage?>? = null
)
