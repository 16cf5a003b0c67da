/*
 * Holds one points entry for a user, with amounts, dates and flags kept as strings; the amount
 * bounds, lead fields and isExpired may be null.
 */
package com.peltador.homeloan.model

data class UserPoint(
    var id: Long,
    var userId: String,
    var name: String,
    var points: String,
    var frequency: String,
    var active: String,
    var startAmt: String?,
    var endAmt: String?,
    var description: String,
    var insertDate: String,
    var leadNumber: String?,
    val leadName: String?,
    var leadAmount: String?,
    var isExpired: String?
)
