/*
 * Checks LoanListsResponse.getUserLoans, whose result field holds the loan list encrypted with
 * CryptoUtil. Reading it decrypts the JSON array, maps each entry to a UserLoans and stores a
 * short form of each loan under SHORT_LOANS in preferences. A result that does not decrypt to a
 * list gives an empty list rather than an exception.
 */
package com.peltador.homeloan.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.peltador.homeloan.AppRunner;
import com.peltador.homeloan.model.network.response.LoanListsResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;

import unnamed.CryptoUtil;
import unnamed.PrefsHelper;

/** The customer's loans come encrypted in the loan-list answer; the app decrypts and maps them. */
@RunWith(AppRunner.class)
public class LoanListsResponseTest {

    @Before
    public void setUp() {
        // PrefsHelper needs a context before getUserLoans can store SHORT_LOANS.
        PrefsHelper.Companion.init(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void decryptsTheLoansAndTakesTheIdFromTheLoanNumber() throws Exception {
        LoanListsResponse response = new LoanListsResponse();
        response.result = CryptoUtil.encrypt("[{\"loanNo\":\"HL0001234567\",\"accountNo\":\"ACC1\",\"customerName\":\"Asha\"},"
                + "{\"loanNo\":\"HL1\",\"accountNo\":\"ACC2\"}]");

        ArrayList<UserLoans> loans = response.getUserLoans();

        assertEquals(2, loans.size());
        assertEquals("ACC1", loans.get(0).getAccount_no());
        assertEquals("Asha", loans.get(0).getCust_name());
        // The ids are expected as shown for each loan number, including the short one.
        assertEquals("234567", loans.get(0).getLoan_id());
        assertEquals("12345", loans.get(1).getLoan_id());
        // Reading the loans also stored both of them in short form.
        assertEquals(2, PrefsHelper.getArrayList("SHORT_LOANS", ShortLoan.class).size());
    }

    @Test
    public void aPayloadUnderAnotherKeyGivesNoLoans() {
        LoanListsResponse response = new LoanListsResponse();
        response.result = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";

        // A payload that does not decrypt is answered with an empty list, not a thrown exception.
        assertTrue(response.getUserLoans().isEmpty());
    }
}
