/*
 * Carries an email default value and three flags; TPD nests one of these.
 */
package com.peltador.homeloan.model.network.request

data class Email(
    val default_value: String,
    val support_alternate: Boolean,
    val editable: Boolean,
    val hidden: Boolean
)
