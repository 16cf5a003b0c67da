/*
 * Carries ten immutable Float amounts with no defaults, so every one must be passed when building
 * an instance.
 */
package com.peltador.homeloan.model

data class OutstandingDtlsDTO(
    val cbcDue: Float,
    val lpp: Float,
    val otherDue: Float,
    val preEmiDue: Float,
    val receivedInterest: Float,
    val receivedInterestTillDate: Float,
    val receivedPrincipalTillDate: Float,
    val receivedPrincipal: Float,
    val totalDue: Float,
    val totalOutstanding: Float,
)
