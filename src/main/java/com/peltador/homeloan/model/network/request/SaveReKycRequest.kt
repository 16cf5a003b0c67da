/*
 * Pairs a request id and an app status, with the source defaulting to "Customer App".
 */
package com.peltador.homeloan.model.network.request

data class SaveReKycRequest(
    val requestId: String,
    val customerAppstatus: String,
    val reKycSource: String = "Customer App"
)
