/*
 * Holds the reply to a payment verification request: status code, service error messages and one
 * result object describing a single transaction. The transaction record keeps an id, loan number,
 * order and transaction ids, amount, creation time, and two fields named apiFirst and apiSecond,
 * all behind getters and setters.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;
import java.util.ArrayList;

public class PaytmVerificationResponse {
    public PaytmVerificationObj result;
    public ArrayList<ServiceErrorMessage> resultmsg;
    public int code;

    public int getCode() {
        return code;
    }

    public PaytmVerificationObj getResult() {
        return result;
    }

    public ArrayList<ServiceErrorMessage> getResultmsg() {
        return resultmsg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResult(PaytmVerificationObj result) {
        this.result = result;
    }

    public void setResultmsg(ArrayList<ServiceErrorMessage> resultmsg) {
        this.resultmsg = resultmsg;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing
     * PaytmVerificationResponse instance. The id is a boxed Long and can be null.
     */
    public class PaytmVerificationObj implements Serializable{
        private Long id;
        private String loanNo;
        private String orderId;
        private String txnId;
        /**
         * The amount is kept as text, so callers must convert it before doing arithmetic.
         */
        private String amount;
        private String apiFirst;
        private String apiSecond;
        /**
         * The creation time is a plain string; no date format is applied here.
         */
        private String createdAt;

        public String getAmount() {
            return amount;
        }

        public String getApiFirst() {
            return apiFirst;
        }

        public String getApiSecond() {
            return apiSecond;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Long getId() {
            return id;
        }

        public String getLoanNo() {
            return loanNo;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getTxnId() {
            return txnId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setApiFirst(String apiFirst) {
            this.apiFirst = apiFirst;
        }

        public void setApiSecond(String apiSecond) {
            this.apiSecond = apiSecond;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setLoanNo(String loanNo) {
            this.loanNo = loanNo;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setTxnId(String txnId) {
            this.txnId = txnId;
        }
    }
}
