/*
 * Groups a customer id, loan number, order id and transaction amount, all as strings, with plain
 * getters and setters; the amount is never parsed or checked here.
 */
package com.peltador.homeloan.model.network.request;

import java.io.Serializable;

public class PaytmCheckSumRequest implements Serializable {
    /**
     * Package-private and without initializers: these are null until set, and same-package code
     * can assign them directly without going through the setters.
     */
    String cust_id;
    String loan_number;
    String order_id;
    String txn_amount;

    public String getCust_id( ) {
        return cust_id;
    }

    public String getLoan_number( ) {
        return loan_number;
    }

    public String getOrder_id( ) {
        return order_id;
    }

    public String getTxn_amount( ) {
        return txn_amount;
    }

    public void setCust_id( String cust_id ) {
        this.cust_id = cust_id;
    }

    public void setLoan_number( String loan_number ) {
        this.loan_number = loan_number;
    }

    public void setOrder_id( String order_id ) {
        this.order_id = order_id;
    }

    public void setTxn_amount( String txn_amount ) {
        this.txn_amount = txn_amount;
    }
}
