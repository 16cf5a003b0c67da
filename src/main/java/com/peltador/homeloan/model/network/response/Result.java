/*
 * A final, Serializable class with no fields and only an empty no-argument constructor, so every
 * instance carries no data.
 */
package com.peltador.homeloan.model.network.response;

import java.io.Serializable;

public final class  Result implements Serializable {


    public Result() {
    }
}
