/*
 * Returns the captured fragment itself, not its parent, so a view model resolved with it is scoped
 * to that same fragment.
 */
package com.peltador.homeloan.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainFragment$ParentFragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_pdViewModel;

    public MainFragment$ParentFragmentProvider(Fragment fragment) {
        super(0);
        $this_pdViewModel = fragment;
    }


    @Override
    public final Fragment invoke() {
        return $this_pdViewModel;
    }
}
