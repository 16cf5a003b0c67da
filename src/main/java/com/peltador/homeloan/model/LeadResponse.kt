/*
 * Holds one lead record as 44 read-only, non-null String properties, covering the person, the
 * address, the loan application and the assigned staff and branch.
 */
package com.peltador.homeloan.model

/**
 * With no default values, every constructor call must supply all 44 arguments. Dates, flags, phone
 * numbers and IDs are kept as plain strings, so none is parsed or checked here. Equality,
 * hashCode, copy and toString all come from every property.
 */
data class LeadResponse(
    val leadStage: String,
    val status: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val email: String,
    val leadNumber: String,
    val createdDate: String,
    val city: String,
    val state: String,
    val pincode: String,
    val product: String,
    val mobileNumber: String,
    val leadId: String,
    val channel: String,
    val channelSource: String,
    val closedReason: String,
    val reason: String,
    val loanStage: String,
    val loanStatus: String,
    val loanApplicationId: String,
    val loanApplicationNumber: String,
    val typeOfLoan: String,
    val sourceId: String,
    val employeeVendorName: String,
    val employeeVendorId: String,
    val postOfficeName: String,
    val district: String,
    val tehsil: String,
    val townName: String,
    val otpVerifiedFlag: String,
    val loanType: String,
    val sathiCustomerId: String,
    val sathiCustomerName: String,
    val roAssignmentDate: String,
    val roId: String,
    val roPhoneNumber: String,
    val branchName: String,
    val s3Url: String,
    val transactionId: String,
    val roAssignedName: String,
    val branchHeadName: String,
    val branchHeadContactNo: String,
    val roAssignedContactNo: String
)
