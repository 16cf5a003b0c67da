/*
 * Carries a phone default value, a phone code and two flags; TPD nests one.
 */
package com.peltador.homeloan.model.network.request

data class Phone(
    val default_value: String,
    val phone_code: String,
    val editable: Boolean,
    val hidden: Boolean
)
