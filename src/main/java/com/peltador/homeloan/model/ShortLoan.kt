package com.peltador.homeloan.model

/**
 * Generated equality compares all seven properties, so a matching loanNo alone does not make two
 * instances equal.
 */
data class ShortLoan(
    val loanNo: String,
    val accountNo: String,
    val customerId: String,
    val emailId: String,
    val mobileNo: String,
    val customerName: String,
    val disbursalStatus: String? = null,
)
