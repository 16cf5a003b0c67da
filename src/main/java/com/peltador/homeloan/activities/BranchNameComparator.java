/*
 * Orders Branch objects by their names after each word is capitalized by the activity's
 * normalizeBranchName. Because String comparison is by character code, "east gate" would sort
 * after "North Park" as written ('e' is 101, 'N' is 78), but as "East Gate" it sorts first.
 */
package com.peltador.homeloan.activities;

import com.peltador.homeloan.model.network.Branch;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;


public final class BranchNameComparator implements Comparator<Branch> {
    public final BranchLocatorActivity activity;

    public BranchNameComparator(BranchLocatorActivity branchLocatorActivity) {
        this.activity = branchLocatorActivity;
    }

    @Override
    public final int compare(Branch branch, Branch branch2) {
        BranchLocatorActivity branchLocatorActivity = this.activity;
        String branchName = branch.getBranchName();
        Intrinsics.checkNotNull(branchName);
        String normalizedName = branchLocatorActivity.normalizeBranchName(branchName);
        BranchLocatorActivity branchLocatorActivity2 = this.activity;
        String branchName2 = branch2.getBranchName();
        Intrinsics.checkNotNull(branchName2);
        return ComparisonsKt.compareValues(normalizedName, branchLocatorActivity2.normalizeBranchName(branchName2));
    }
}
