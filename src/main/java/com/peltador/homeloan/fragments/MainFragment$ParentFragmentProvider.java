package com.peltador.homeloan.fragments;

import androidx.fragment.app.Fragment;

import unnamed.je2;
import unnamed.xo1;

/**
 * Returns the fragment it was given, not a parent, so the PD view model is kept in that fragment's
 * store.
 */
public final class MainFragment$ParentFragmentProvider extends je2 implements xo1 {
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
