/*
 * Holds points figures as strings that default to empty, while the UserPoint list and wheel flag
 * must be supplied.
 */
package com.peltador.homeloan.model

data class GamificationPoints(
    var userDetails:List<UserPoint>,
    var totalPoints:String = "",
    var redeemedPoints:String = "",
    var availablePoints:String = "",
    var disbursalAmount:String = "",
    var pointsCurrentFY:String = "",
    var inactivatedPoints:String = "",
    var wheel:Boolean
)
