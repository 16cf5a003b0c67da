/*
 * Pairs a user input string with a TPD holding a token, ids, contact settings and an OTP.
 */
package com.peltador.homeloan.model.network.request

data class SSORequest(
    val user_input: String,
    val tpd: TPD
)
