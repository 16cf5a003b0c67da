/*
 * Generic mutable envelope holding an integer code, optional error messages and one optional
 * result; every field has a default.
 */
package com.peltador.homeloan.model

import com.peltador.homeloan.model.network.response.ServiceErrorMessage
import java.util.ArrayList

data class Data<T>(
    var code: Int = 0,
    var resultmsg: ArrayList<ServiceErrorMessage>? = null,
    var result: T? = null,
)
