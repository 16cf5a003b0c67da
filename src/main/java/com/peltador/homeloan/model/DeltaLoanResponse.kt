/*
 * Pairs an integer code with exactly one non-null DeltaLoan result.
 */
package com.peltador.homeloan.model

data class DeltaLoanResponse(
    val code: Int,
    val result: DeltaLoan
)
