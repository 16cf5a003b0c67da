/*
 * Wraps a list of ApplyLoan entries, starting empty; setApplyloan swaps in the caller's list
 * itself rather than copying it.
 */
package com.peltador.homeloan.model.network.request;

import java.util.ArrayList;

public class ApplyLoanReqest {
    ArrayList<ApplyLoan> Applyloan = new ArrayList<>();

    public ArrayList<ApplyLoan> getApplyloan() {
        return Applyloan;
    }

    public void setApplyloan(ArrayList<ApplyLoan> list) {
        Applyloan = list;
    }
}
