/*
 * Groups an auth token, employee and unique ids, an OTP and nested Email and Phone settings.
 */
package com.peltador.homeloan.model.network.request

data class TPD(
    val auth_token: String,
    val employee_id: String,
    val unique_id: String,
    val email: Email,
    val phone: Phone,
    val otp: String
)
