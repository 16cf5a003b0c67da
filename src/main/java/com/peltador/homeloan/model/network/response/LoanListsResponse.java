/*
 * Decrypts the encrypted `result` string into a list of short loan records and stores that list in
 * preferences under "SHORT_LOANS". It then maps each record into a UserLoans entry.
 * LoanObjResponse reads the same "SHORT_LOANS" list to find a loan by account number, so those
 * lookups find nothing until this list has been stored. `result`, `resultmsg` and `code` are plain
 * public fields for the response parser to fill.
 */
package com.peltador.homeloan.model.network.response;

import android.util.Log;

import com.peltador.homeloan.model.ShortLoan;
import com.peltador.homeloan.model.UserLoans;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import unnamed.CryptoUtil;
import unnamed.PrefsHelper;

public class LoanListsResponse {

    public String result;
    public ArrayList<ServiceErrorMessage> resultmsg;
    public int code;

    /**
     * If decryption or parsing throws, the exception is logged and the empty list created here is
     * what gets cached and iterated. The method then returns an empty list rather than failing.
     */
    public ArrayList<UserLoans> getUserLoans() {
        ArrayList<ShortLoan> loans = new ArrayList<>();
        try {
            String decrpData = CryptoUtil.decrypt(result);
            Gson mGson = new Gson();
            loans = mGson.fromJson(decrpData,
                    new TypeToken<ArrayList<ShortLoan>>() {
                    }.getType());
            Log.e("User Data", "Loan list decrypted");
        } catch (Exception e) {
            Log.e("Decrypt Exception", e.toString());
        }
        // The list is stored before mapping, even when it is empty after a failed decrypt.
        PrefsHelper.putObject("SHORT_LOANS", loans);

        ArrayList<UserLoans> loanList = new ArrayList<>();

        for (ShortLoan l : loans){
            // Falls back to a placeholder id when the loan number is missing or too short
            String loanId = "12345";
            try {
                // Keeps the last six characters, e.g. "HL0001234567" gives "234567". A null loan
                // number throws from length() and the catch leaves the fallback.
                loanId = l.getLoanNo().substring(l.getLoanNo().length()-6);
            } catch (Exception e) {

            }
            // Only the customer id is carried into the nested detail objects; the other loan
            // detail fields stay unset in this list form.
            UserLoans.GCDDetail gcdDetail = new UserLoans.GCDDetail();
            gcdDetail.setCust_id(l.getCustomerId());

            UserLoans.LoanDetail loan_detail = new UserLoans.LoanDetail();
            loan_detail.setGcd_cust(gcdDetail);

            UserLoans e = new UserLoans();
            e.setAccount_no(l.getAccountNo());
            e.setLoan_no(l.getLoanNo());
            e.setMobile_number(l.getMobileNo());
            e.setCust_name(l.getCustomerName());
            e.setLoan_detail(loan_detail);
            e.setLoan_id(loanId);
            e.setDisbursal_status(l.getDisbursalStatus());
            loanList.add(e);
        }

        return loanList;
    }
}
