package com.peltador.homeloan.model.network.request;

/**
 * One entry of ApplyLoanReqest's list. Nothing in the app fills or reads an entry, so it carries
 * no fields.
 */
public class ApplyLoan {
}
