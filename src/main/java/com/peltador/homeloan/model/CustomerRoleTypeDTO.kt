/*
 * Immutable record pairing a numeric customer id with a role type string.
 */
package com.peltador.homeloan.model

data class CustomerRoleTypeDTO(
    val custId: Int,
    val custRoleType: String
)
