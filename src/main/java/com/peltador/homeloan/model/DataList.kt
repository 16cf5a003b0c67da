/*
 * Like Data, but the optional result is an ArrayList of T; every field has a default, with code at
 * zero.
 */
package com.peltador.homeloan.model

import com.peltador.homeloan.model.network.response.ServiceErrorMessage
import java.util.ArrayList

data class DataList<T>(
    var code: Int = 0,
    var resultmsg: ArrayList<ServiceErrorMessage>? = null,
    var result: ArrayList<T>? = null,
)
