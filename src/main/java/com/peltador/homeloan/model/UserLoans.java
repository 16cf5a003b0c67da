/*
 * Holds one loan record as plain mutable fields with getters and setters. A nested LoanDetail
 * carries the amount, EMI and tenure, and it in turn holds a GCDDetail with the customer's birth
 * date and id. Nothing is validated or parsed: amounts, dates and statuses stay as the strings
 * they were set to, and every reference field is null until its setter runs. The outer class and
 * both nested classes implement Serializable, so a whole record, nested details included, is
 * written as one object graph.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * renaming a field therefore stops previously serialized instances from reading back.
 */
public class UserLoans implements Serializable {


    /**
     * The only primitive field. It is 0 until setProductImage is called, and nothing here derives
     * it from the other fields.
     */
    private int productImage;

    /**
     * All string fields stay null until set, so callers must check for null before comparing
     * statuses or formatting values.
     */
    private String cust_name;
    private String loan_no;
    private String loan_product;
    private String account_no;
    private String loan_branch;
    private String loan_purpose;
    private String loan_id;
    /**
     * Dates are kept as unparsed strings in whatever form the setter received, and no format is
     * checked here.
     */
    private String maturity_date;
    private String loan_status;
    private String disbursal_status;
    /**
     * This next_due_date is a separate field from LoanDetail.next_due_date, and rateMethod
     * likewise has a twin in LoanDetail. Setting one leaves the other unchanged, so code reading a
     * due date or rate method must choose which level it uses.
     */
    private String next_due_date;
    private String rateMethod;
    private String current_month_instalment;
    private String emi_pattern;
    private String caseid;
    private String subsidy_status;
    private String mobile_number;
    /**
     * Held by reference and null until setLoan_detail runs, so getLoan_detail().getLoan_Amount()
     * throws NullPointerException when no detail was set.
     */
    private LoanDetail loan_detail;
    private String receivedInterestTillDate;
    private String receivedPrincipalTillDate;
    /**
     * Static nested, so it can be built without a UserLoans instance. It must stay Serializable:
     * LoanDetail holds it in a field, and a non-serializable field makes writing the enclosing
     * UserLoans throw NotSerializableException.
     */
    public static class GCDDetail implements Serializable {
        private String cust_dob;
        private String cust_id;
        public String getCust_dob() {
            return this.cust_dob;
        }
        public String getCust_id() {
            return this.cust_id;
        }
        public void setCust_dob(String cust_dob) {
            this.cust_dob = cust_dob;
        }
        public void setCust_id(String cust_id) {
            this.cust_id = cust_id;
        }
    }

    /**
     * Serializable for the same reason, since UserLoans references it through loan_detail. Amount,
     * EMI and tenure are strings, so any arithmetic on them needs parsing first, and that parsing
     * fails on non-numeric text.
     */
    public static class LoanDetail implements Serializable {
        private GCDDetail gcd_cust;

        public String getLoan_emi_amount() {
            return this.loan_emi_amount;
        }

        private String loan_amount;
        private String loan_emi_amount;
        private String loan_tenure;
        private String next_due_date;
        private String rateMethod;
        public GCDDetail getGcd_cust() {
            return this.gcd_cust;
        }
        /**
         * The getter and setter spell the property with a capital A, unlike the field loan_amount
         * and the other accessors. Renaming either one breaks callers that use this spelling.
         */
        public String getLoan_Amount() {
            return this.loan_amount;
        }
        public String getLoan_tenure() {
            return this.loan_tenure;
        }
        public String getNext_due_date() {
            return this.next_due_date;
        }
        public String getRateMethod() {
            return this.rateMethod;
        }
        public void setGcd_cust(GCDDetail gcd_cust) {
            this.gcd_cust = gcd_cust;
        }
        public void setLoan_Amount(String loan_amount) {
            this.loan_amount = loan_amount;
        }

        public void setLoan_emi_amount(String loan_emi_amount) {
            this.loan_emi_amount = loan_emi_amount;
        }
        public void setLoan_tenure(String loan_tenure) {
            this.loan_tenure = loan_tenure;
        }
        public void setNext_due_date(String next_due_date) {
            this.next_due_date = next_due_date;
        }
        public void setRateMethod(String rateMethod) {
            this.rateMethod = rateMethod;
        }
    }

    public String getReceivedInterestTillDate() {
        return receivedInterestTillDate;
    }

    public void setReceivedInterestTillDate(String receivedInterestTillDate) {
        this.receivedInterestTillDate = receivedInterestTillDate;
    }

    public String getReceivedPrincipalTillDate() {
        return receivedPrincipalTillDate;
    }

    public void setReceivedPrincipalTillDate(String receivedPrincipalTillDate) {
        this.receivedPrincipalTillDate = receivedPrincipalTillDate;
    }

    public String getAccount_no() {
        return this.account_no;
    }
    public String getCaseid() {
        return this.caseid;
    }
    public String getCurrent_month_instalment() {
        return this.current_month_instalment;
    }
    public String getCust_name() {
        return this.cust_name;
    }
    public String getDisbursal_status() {
        return this.disbursal_status;
    }
    public String getEmi_pattern() {
        return this.emi_pattern;
    }
    public String getLoan_branch() {
        return this.loan_branch;
    }
    public LoanDetail getLoan_detail() {
        return this.loan_detail;
    }
    public String getLoan_id() {
        return this.loan_id;
    }
    public String getLoan_no() {
        return this.loan_no;
    }
    public String getLoan_product() {
        return this.loan_product;
    }
    public String getLoan_purpose() {
        return this.loan_purpose;
    }
    public String getLoan_status() {
        return this.loan_status;
    }
    public String getMaturity_date() {
        return this.maturity_date;
    }
    public String getMobile_number() {
        return this.mobile_number;
    }
    public String getNext_due_date() {
        return this.next_due_date;
    }
    public int getProductImage() {
        return this.productImage;
    }
    public String getRateMethod() {
        return this.rateMethod;
    }
    public String getSubsidy_status() {
        return this.subsidy_status;
    }
    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }
    public void setCaseid(String caseid) {
        this.caseid = caseid;
    }
    public void setCurrent_month_instalment(String current_month_instalment) {
        this.current_month_instalment = current_month_instalment;
    }
    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }
    public void setDisbursal_status(String disbursal_status) {
        this.disbursal_status = disbursal_status;
    }
    public void setEmi_pattern(String emi_pattern) {
        this.emi_pattern = emi_pattern;
    }
    public void setLoan_branch(String loan_branch) {
        this.loan_branch = loan_branch;
    }
    public void setLoan_detail(LoanDetail loan_detail) {
        this.loan_detail = loan_detail;
    }
    public void setLoan_id(String loan_id) {
        this.loan_id = loan_id;
    }
    public void setLoan_no(String loan_no) {
        this.loan_no = loan_no;
    }
    public void setLoan_product(String loan_product) {
        this.loan_product = loan_product;
    }
    public void setLoan_purpose(String loan_purpose) {
        this.loan_purpose = loan_purpose;
    }
    public void setLoan_status(String loan_status) {
        this.loan_status = loan_status;
    }
    public void setMaturity_date(String maturity_date) {
        this.maturity_date = maturity_date;
    }
    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }
    public void setNext_due_date(String next_due_date) {
        this.next_due_date = next_due_date;
    }
    public void setProductImage(int productImage) {
        this.productImage = productImage;
    }
    public void setRateMethod(String rateMethod) {
        this.rateMethod = rateMethod;
    }
    public void setSubsidy_status(String subsidy_status) {

        this.subsidy_status = subsidy_status;
    }

}
