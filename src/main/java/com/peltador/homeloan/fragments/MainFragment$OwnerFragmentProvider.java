/*
 * Supplies the fragment it was built with as the view-model store owner, so a model resolved
 * through it lives in that fragment's own store.
 */
package com.peltador.homeloan.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainFragment$OwnerFragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_sharedViewModel;

    public MainFragment$OwnerFragmentProvider(Fragment fragment) {
        super(0);
        $this_sharedViewModel = fragment;
    }


    @Override
    public final Fragment invoke() {
        return $this_sharedViewModel;
    }
}
