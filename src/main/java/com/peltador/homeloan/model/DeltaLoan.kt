/*
 * Immutable snapshot of one loan's repayment figures, mostly Doubles and Ints, though the
 * annualized rate is kept as a String; the two till-date received totals default to 0.0 when not
 * supplied.
 */
package com.peltador.homeloan.model

data class DeltaLoan(
    val loanNo: String,
    val emiAmount: Double,
    val annualizedRateInterest: String,
    val loanId: String,
    val numberEMIsLeft: Int,
    val interestRate: Double,
    val receiveInterest: Double,
    val receivePrincipal: Double,
    val emiLeft: Int,
    val receivedPrincipalTillDate:Double = 0.0,
    val receivedInterestTillDate:Double = 0.0
)
