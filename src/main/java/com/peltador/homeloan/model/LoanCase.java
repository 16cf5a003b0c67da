/*
 * Serializable, mutable record of four required strings. The main constructor and every setter
 * pass each value through Kotlin's runtime null check, so no field can hold null after
 * construction. The second constructor takes an extra int mask and a marker argument, then
 * forwards to the main one, substituting an empty string for remarks when the mask calls for it.
 */
package com.peltador.homeloan.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoanCase implements Serializable {
    private String category;
    private String loan;
    private String remarks;
    private String type;

    public LoanCase(String loan, String category, String type, String remarks) {
        Intrinsics.checkNotNullParameter(loan, "loan");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(remarks, "remarks");
        this.loan = loan;
        this.category = category;
        this.type = type;
        this.remarks = remarks;
    }

    // Bit 8 of the mask marks remarks as omitted, defaulting it to an empty string
    public LoanCase(String loan, String category, String type, String remarks, int mask, DefaultConstructorMarker constructorMarker) {
        // Example: mask 9 gives 9 & 8 = 8, so remarks becomes "". Mask 1 gives 0, so the passed
        // remarks is used, and a null there throws in the main constructor. Other mask bits have
        // no effect.
        this(loan, category, type, (mask & 8) != 0 ? "" : remarks);
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getLoan() {
        return this.loan;
    }

    public final String getRemarks() {
        return this.remarks;
    }

    public final String getType() {
        return this.type;
    }

    public final void setCategory(String category) {
        Intrinsics.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setLoan(String loan) {
        Intrinsics.checkNotNullParameter(loan, "<set-?>");
        this.loan = loan;
    }

    public final void setRemarks(String remarks) {
        Intrinsics.checkNotNullParameter(remarks, "<set-?>");
        this.remarks = remarks;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
