/*
 * Serializable pair of ints: data starts at 0 and status starts at 204 until a setter changes
 * them. Neither setter checks the range.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

public final class DataOne implements Serializable {
    private int data;
    private int status = 204;

    public final int getData() {
        return this.data;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setData(int data) {
        this.data = data;
    }

    public final void setStatus(int status) {
        this.status = status;
    }
}
