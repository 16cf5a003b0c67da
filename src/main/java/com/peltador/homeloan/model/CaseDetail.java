/*
 * Serializable wrapper holding a list of Cases and a boolean flag that defaults to false. The list
 * starts empty and setCases rejects null, so getCases always returns a non-null list.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CaseDetail implements Serializable {
    private ArrayList<Cases> cases = new ArrayList<>();
    private boolean response;

    public final ArrayList<Cases> getCases() {
        return this.cases;
    }

    public final boolean getResponse() {
        return this.response;
    }

    public final void setCases(ArrayList<Cases> cases) {
        Intrinsics.checkNotNullParameter(cases, "<set-?>");
        this.cases = cases;
    }

    public final void setResponse(boolean response) {
        this.response = response;
    }
}
