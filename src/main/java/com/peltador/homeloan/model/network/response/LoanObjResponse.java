/*
 * Turns one encrypted loan detail response into several view models: bank disbursal lists, a
 * DeltaLoan summary, mandate document details, overdue figures, property details and a full
 * UserLoans record. Each public getter first decrypts `result` into a LongLoan held in
 * `encryptedResponse`. Five of the six then join it with the short loan that LoanListsResponse
 * cached under "SHORT_LOANS", matched by account number. Their loan id is the last six characters
 * of that short loan's number, with 12345 as the fallback. When decryption fails or no cached loan
 * matches, the getters return null or objects with empty or unset parts.
 */
package com.peltador.homeloan.model.network.response;

import android.util.Log;

import com.peltador.homeloan.model.BankDetail;
import com.peltador.homeloan.model.BankDetailList;
import com.peltador.homeloan.model.BankDetails;
import com.peltador.homeloan.model.BankDtls1DTO;
import com.peltador.homeloan.model.BankDtls2DTO;
import com.peltador.homeloan.model.DataOne;
import com.peltador.homeloan.model.DeltaLoan;
import com.peltador.homeloan.model.DocDetails;
import com.peltador.homeloan.model.LoanDpd;
import com.peltador.homeloan.model.LongLoan;
import com.peltador.homeloan.model.MandateDtlsDTO;
import com.peltador.homeloan.model.PDDetails;
import com.peltador.homeloan.model.ShortLoan;
import com.peltador.homeloan.model.UserLoans;
import com.google.gson.Gson;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import unnamed.CryptoUtil;
import unnamed.PrefsHelper;

public class LoanObjResponse implements Serializable {
    public String result;
    public ArrayList<ServiceErrorMessage> resultmsg;
    public int code;

    /**
     * Holds the most recently decrypted and parsed LongLoan; despite its name the data here is
     * already decrypted. Every public getter overwrites it, so its value reflects the latest call.
     */
    public LongLoan encryptedResponse;
    /**
     * Any exception from decryption or Gson parsing is logged and turned into a null return, so
     * every caller null-checks the result before use.
     */
    public static <T> T decryptAndParseResponse(String encryptedData, Class<T> responseClass) {
        try {
            // Decrypt the encrypted data
            String decryptedData = CryptoUtil.decrypt(encryptedData);

            // Parse the decrypted data into the specified class
            Gson gson = new Gson();
            return gson.fromJson(decryptedData, responseClass);
        } catch (Exception e) {
            Log.e("TAG", "Decryption or Parsing Error: " + e.getMessage());
            return null;
        }
    }

    /**
     * Returns the first cached short loan whose account number equals `accNo`, or null when none
     * matches. It also reassigns `encryptedResponse` from `result`, giving the same value the
     * calling getter has just set.
     */
    private ShortLoan getShortLoan(String accNo) {
        encryptedResponse = decryptAndParseResponse(result, LongLoan.class);
        ArrayList<ShortLoan> loans = PrefsHelper.getArrayList("SHORT_LOANS", ShortLoan.class);
        return loans.stream().filter(it -> it.getAccountNo().equals(accNo)).findFirst().orElse(null);
    }
    /**
     * Always returns exactly two BankDetail entries with the same loan id. The first is built from
     * BankDtls1DTO rows (bank account, amount, date, number); the second from BankDtls2DTO rows,
     * which carry no bank account. When decryption fails, both lists are empty instead of the
     * method returning null.
     */
    public ArrayList<BankDetail> getBankDetails(String accNo) {
        encryptedResponse = decryptAndParseResponse(result, LongLoan.class);

        ShortLoan shortLoan = getShortLoan(accNo);

        String loanId = "12345";
        try {
            // Example: loan number "HL0001234567" gives "234567". A missing short loan or a number
            // shorter than six characters throws here, and the catch keeps "12345".
            loanId = shortLoan.getLoanNo().substring(shortLoan.getLoanNo().length()-6);
        } catch (Exception e) {

        }

        ArrayList<BankDetail> b = new ArrayList<>();

        ArrayList<BankDetailList> _loans = new ArrayList<>();
        // This null check guards only the loop that follows; b1 is still built and added with an
        // empty list.
        if (encryptedResponse != null)
        for (BankDtls1DTO l : encryptedResponse.getBankDtlsDTO().getBankDtls1DTO()){
            BankDetailList e = new BankDetailList();
            e.setDisbursalBankAccount(l.getDisbBankAcct());
            // Numeric amounts and disbursal numbers become strings by concatenating them with "".
            e.setDisbursalAmount(""+l.getPaymentAmt());
            e.setDisbursalDate(l.getPaymentDate());
            e.setDisbursalNo(""+l.getDisbursementNo());
            _loans.add(e);
        }

        BankDetail b1 = new BankDetail();
        b1.setBankDetail1(_loans);
        b1.setLoanId(loanId);


        ArrayList<BankDetailList> _loans1 = new ArrayList<>();
        if (encryptedResponse != null)
        for (BankDtls2DTO l : encryptedResponse.getBankDtlsDTO().getBankDtls2DTO()){
            BankDetailList e = new BankDetailList();
            e.setDisbursalAmount(""+l.getDisbursalAmt());
            e.setDisbursalDate(l.getDisbursalDate());
            e.setDisbursalNo(""+l.getDisbNo());
            _loans1.add(e);
        }

        BankDetail b2 = new BankDetail();
        b2.setBankDetail1(_loans1);
        b2.setLoanId(loanId);

        b.add(b1);
        b.add(b2);
        return b;
    }

    /**
     * Returns null when decryption fails; otherwise returns a summary built from the decrypted
     * loan plus the derived loan id. A missing short loan does not stop it and only leaves the
     * fallback id.
     */
    public DeltaLoan getDeltaLoan(String accNo) {
        encryptedResponse = decryptAndParseResponse(result, LongLoan.class);

        DeltaLoan deltaLoan = null;

        ShortLoan shortLoan = getShortLoan(accNo);

        String loanId = "12345";
        try {
            loanId = shortLoan.getLoanNo().substring(shortLoan.getLoanNo().length()-6);
        } catch (Exception e) {

        }

        if (encryptedResponse == null) {
            return deltaLoan;
        }
        // Current ROI is passed twice (once as a string, once as-is), and remaining tenure is
        // passed twice. The DeltaLoan constructor's parameter order decides which slot each value
        // fills, so keep this argument order when editing.
        deltaLoan = new DeltaLoan(
                encryptedResponse.getLoanNo(),
                encryptedResponse.getEmiAmount(),
                ""+encryptedResponse.getCurrentRoi(),
                loanId,
                encryptedResponse.getRemainingLoanTenure(),
                encryptedResponse.getCurrentRoi(),
                encryptedResponse.getOutstandingDtlsDTO().getReceivedInterest(),
                encryptedResponse.getOutstandingDtlsDTO().getReceivedPrincipal(),
                encryptedResponse.getRemainingLoanTenure(),
                encryptedResponse.getOutstandingDtlsDTO().getReceivedPrincipalTillDate(),
                encryptedResponse.getOutstandingDtlsDTO().getReceivedInterestTillDate()
                );

        return deltaLoan;
    }

    public DocDetails getDocDetails(String accNo) {
        encryptedResponse = decryptAndParseResponse(result, LongLoan.class);
        MandateDtlsDTO mandateDtlsDTO;
        if (encryptedResponse == null) {
            return null;
        }
        try {
            // Only the first mandate entry is used. An empty mandate list throws
            // IndexOutOfBoundsException, which becomes a null result; other exceptions are not
            // caught here.
            mandateDtlsDTO = encryptedResponse.getMandateDtlsDTO().get(0);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
        BankDetails bankDetails = new BankDetails();
        bankDetails.setBankName(mandateDtlsDTO.getBankName());
        bankDetails.setAccountHolderName(mandateDtlsDTO.getAcctHolderName());
        bankDetails.setAccountNumber(mandateDtlsDTO.getAcctNum());
        bankDetails.setIfscCode(mandateDtlsDTO.getIfscCode());

        DataOne dataOne = new DataOne();

        DocDetails docDetails = new DocDetails();
        docDetails.setBankDetails(bankDetails);
        // The mandate status string must parse as an integer; a non-numeric value throws
        // NumberFormatException out of this method.
        docDetails.setAchStatus(Integer.parseInt(mandateDtlsDTO.getMandateStatus()));

        return docDetails;
    }

    /**
     * Builds the overdue figures for one loan. Returns null when either the cached short loan or
     * the decrypted data is missing.
     */
    public LoanDpd getLoanDpd(String accNo) {
        encryptedResponse = decryptAndParseResponse(result, LongLoan.class);

        ShortLoan shortLoan = getShortLoan(accNo);

        Long loanId;
        try {
            // The tail is parsed to a Long. "HL0001234567" gives 234567L, while a non-numeric tail
            // such as "A12345" throws NumberFormatException and falls back to 12345L.
            loanId = Long.parseLong(shortLoan.getLoanNo().substring(shortLoan.getLoanNo().length()-6));
        } catch (Exception e) {
            loanId = 12345L;
        }

        // The id is derived before this check, so a null short loan first takes the fallback id
        // and is then rejected here.
        if (shortLoan == null || encryptedResponse == null) {
            return null;
        }
        LoanDpd dpd = new LoanDpd();
        dpd.setLoan_id(loanId);
        dpd.setLoanNo(shortLoan.getLoanNo());
        dpd.setCust_name(shortLoan.getCustomerName());
        dpd.setTotalDue(encryptedResponse.getOutstandingDtlsDTO().getTotalDue());
        dpd.setLpp(encryptedResponse.getOutstandingDtlsDTO().getLpp());
        dpd.setMobile_number(shortLoan.getMobileNo());
        dpd.setLoan_amount(encryptedResponse.getSanctionAmount());
        dpd.setOtherDue(encryptedResponse.getOutstandingDtlsDTO().getOtherDue());
        dpd.setCbcDue(encryptedResponse.getOutstandingDtlsDTO().getCbcDue());
        // Total outstanding is the sum of five outstanding fields: total due, lpp, cbc due,
        // pre-EMI due and other due. For example, 1000 + 50 + 0 + 0 + 25 gives 1075.
        dpd.setTotalOutstanding(encryptedResponse.getOutstandingDtlsDTO().getTotalDue()+encryptedResponse.getOutstandingDtlsDTO().getLpp()+encryptedResponse.getOutstandingDtlsDTO().getCbcDue()+encryptedResponse.getOutstandingDtlsDTO().getPreEmiDue()+encryptedResponse.getOutstandingDtlsDTO().getOtherDue());
        dpd.setPreEmi(encryptedResponse.getOutstandingDtlsDTO().getPreEmiDue());
        dpd.setDpd(""+encryptedResponse.getCurrentDpd());
        return dpd;
    }

    /**
     * Unlike the other getters this one never returns null, and `id` is always set. A missing
     * short loan leaves name, number and phone unset. Failed decryption leaves the address and
     * loan fields unset.
     */
    public PDDetails getPdDetails(String accNo) {

        encryptedResponse = decryptAndParseResponse(result, LongLoan.class);

        ShortLoan shortLoan = getShortLoan(accNo);

        int id = 12345;
        try {
            // Parsed as an int; a non-numeric tail or a missing loan keeps 12345.
            id = Integer.parseInt(shortLoan.getLoanNo().substring(shortLoan.getLoanNo().length()-6));
        } catch (Exception e) {

        }
        PDDetails pd = new PDDetails();
        if (shortLoan != null) {
            pd.setCustomerName(shortLoan.getCustomerName());
            pd.setLoanNo(shortLoan.getLoanNo());
            pd.setPhoneNo(shortLoan.getMobileNo());
        }
        pd.setId(id);
        if (encryptedResponse != null) {
            // The three address lines are joined with ", ". Java string concatenation writes any
            // null line as the text "null".
            pd.setAddress(encryptedResponse.getCustAddrLine1()+", "+encryptedResponse.getCustAddrLine2()+", "+encryptedResponse.getCustAddrLine3());
            // The sanction amount is copied only when non-null; otherwise the field keeps whatever
            // PDDetails already holds.
            if(encryptedResponse.getSanctionAmount()!=null) {
                pd.setLoanAmount(encryptedResponse.getSanctionAmount());
            }
            pd.setDisburseAmount(""+encryptedResponse.getDisbursalAmount());
            pd.setScheme(encryptedResponse.getLoanScheme());
            pd.setType(encryptedResponse.getLoanType());
            pd.setVertical(encryptedResponse.getLoanVertical());
        }
        return pd;
    }

    /**
     * Merges identity fields from the cached short loan with detail fields from the decrypted loan
     * into one UserLoans record. Returns null when either source is missing.
     */
    public UserLoans getUserLoans(String accNo) {
        encryptedResponse = decryptAndParseResponse(result, LongLoan.class);

        UserLoans userLoan = null;

        ShortLoan shortLoan = getShortLoan(accNo);

        String loanId = "12345";
        try {
            loanId = shortLoan.getLoanNo().substring(shortLoan.getLoanNo().length()-6);
        } catch (Exception e) {

        }

        if (shortLoan == null || encryptedResponse == null) {
            return userLoan;
        }
        String date;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyymmdd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-mm-yyyy");
        // The upcoming EMI date is reformatted using the two patterns above. If parsing throws
        // (including on a null date), the catch keeps the raw string as given.
        try {
            date = outputFormat.format(inputFormat.parse(encryptedResponse.getUpcomingEmiDate()));
        } catch(Exception e) {
            date = encryptedResponse.getUpcomingEmiDate();
        }

        // Purpose defaults to "Home Loan" and becomes "Non Home Loan" only for the two exact
        // product names checked below. A null product name keeps the default.
        String loanPurpose = "Home Loan";
        if((encryptedResponse!=null) && (encryptedResponse.getLoanProductName()!=null) ) {
            if((encryptedResponse.getLoanProductName().equals("Other Loans - MSME"))||(encryptedResponse.getLoanProductName().equals("Other Loans - Home Equity"))) {
                loanPurpose = "Non Home Loan";
            }
        }

        UserLoans.GCDDetail gcdDetail = new UserLoans.GCDDetail();
        gcdDetail.setCust_id(shortLoan.getCustomerId());

        UserLoans.LoanDetail loan_detail = new UserLoans.LoanDetail();
        loan_detail.setGcd_cust(gcdDetail);
        loan_detail.setLoan_Amount(""+encryptedResponse.getSanctionAmount());
        loan_detail.setLoan_tenure(""+encryptedResponse.getLoanTenure());
        loan_detail.setLoan_emi_amount(""+encryptedResponse.getEmiAmount());
        loan_detail.setNext_due_date(date);
        loan_detail.setRateMethod(encryptedResponse.getRateMethod());

        userLoan = new UserLoans();
        userLoan.setLoan_detail(loan_detail);
        userLoan.setLoan_no(shortLoan.getLoanNo());
        userLoan.setMobile_number(shortLoan.getMobileNo());
        userLoan.setAccount_no(shortLoan.getAccountNo());
        userLoan.setCust_name(shortLoan.getCustomerName());
        userLoan.setLoan_id(loanId);
        userLoan.setDisbursal_status(encryptedResponse.getDisbursalStatus());
        userLoan.setLoan_purpose(loanPurpose);
        // Loan status is set only when the code is "A". Putting the literal first means a null
        // status cannot throw; any other status leaves the field as UserLoans holds it.
        if ((encryptedResponse != null) && ("A".equals(encryptedResponse.getLoanStatus()))) {
            userLoan.setLoan_status("Active");
        }
        userLoan.setLoan_product(encryptedResponse.getLoanProductName());
        userLoan.setSubsidy_status(encryptedResponse.getSubsidyStatus());
        userLoan.setRateMethod(encryptedResponse.getRateMethod());
        userLoan.setNext_due_date(date);
        // These three fields are set to empty strings; neither the short loan nor the decrypted
        // data fills them.
        userLoan.setCaseid("");
        userLoan.setEmi_pattern("");
        userLoan.setCurrent_month_instalment("");

        return userLoan;
    }
}
