/*
 * Wraps a single DataValue in data. data is null until setData runs, and the accessors store and
 * return it unchanged.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;

public final class SsoResponse implements Serializable {
    private DataValue data;

    public final DataValue getData() {
        return this.data;
    }

    public final void setData(DataValue data) {
        this.data = data;
    }
}
