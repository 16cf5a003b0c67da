package com.peltador.homeloan.fragments;

import androidx.fragment.app.Fragment;

import unnamed.je2;
import unnamed.xo1;

/**
 * Returns the fragment it was given, so the user-type view model is kept in this fragment's own
 * store.
 */
public final class MainFragment$OwnerFragmentProvider extends je2 implements xo1 {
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
