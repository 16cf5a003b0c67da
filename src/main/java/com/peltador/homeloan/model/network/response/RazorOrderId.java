/*
 * Holds an order record made of string identifiers and status, three int amount fields, an attempt
 * count and a long creation value. Every field is private and reached through a final getter and
 * setter pair. The getter and setter names keep the snake_case field names, such as
 * getAmount_paid. No method computes or checks anything, so the object only reflects what was
 * assigned.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;

public final class RazorOrderId implements Serializable {

    /**
     * All string fields start as "", so getters return "" rather than null before any setter runs.
     */
    private String id = "";
    private String entity = "";
    /**
     * The three amounts are independent ints, and nothing keeps amount_paid plus amount_due equal
     * to amount. For example, setting amount to 500 and amount_paid to 200 leaves amount_due at 0
     * until it is set itself. Each amount is capped at the int range of 2,147,483,647.
     */
    private int amount;
    private int amount_paid;
    private int amount_due;
    private String currency = "";
    private String receipt = "";
    private String offer_id = "";
    private String status = "";
    /**
     * attempts defaults to 0 and accepts any int value.
     */
    private int attempts;
    /**
     * created_at is the only long field. It is stored exactly as given, with no conversion.
     */
    private long created_at;

    public final int getAmount() {
        return amount;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final String getCurrency() {
        return currency;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final String getEntity() {
        return entity;
    }

    public final void setEntity(String entity) {
        this.entity = entity;
    }

    public final long getCreated_at() {
        return created_at;
    }

    public final void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getReceipt() {
        return receipt;
    }

    public final void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public final String getOffer_id() {
        return offer_id;
    }

    public final void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final int getAttempts() {
        return attempts;
    }

    public final void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public final int getAmount_paid() {
        return amount_paid;
    }

    public final void setAmount_paid(int amount_paid) {
        this.amount_paid = amount_paid;
    }

    public final int getAmount_due() {
        return this.amount_due;
    }

    public final void setAmount_due(int amount_due) {
        this.amount_due = amount_due;
    }
}
