/*
 * Serializable pairing of an int id, starting at 0, with a state name that starts as an empty
 * string and whose setter rejects null through Kotlin's runtime check.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BranchState implements Serializable {
    private int id;
    private String stateName = "";

    public final int getId() {
        return this.id;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setStateName(String stateName) {
        Intrinsics.checkNotNullParameter(stateName, "<set-?>");
        this.stateName = stateName;
    }
}
