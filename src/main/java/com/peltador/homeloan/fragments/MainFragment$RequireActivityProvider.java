package com.peltador.homeloan.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import unnamed.je2;
import unnamed.x82;
import unnamed.xo1;

/**
 * Supplies the hosting activity as the view-model store owner, so the main view model lives as
 * long as the activity, not this fragment.
 */
public final class MainFragment$RequireActivityProvider extends je2 implements xo1 {
    public final Fragment this$0;

    public MainFragment$RequireActivityProvider(Fragment fragment) {
        super(0);
        this$0 = fragment;
    }


    @Override
    public final FragmentActivity invoke() {
        FragmentActivity requireActivity = this$0.requireActivity();
        x82.f(requireActivity, "requireActivity(...)");
        return requireActivity;
    }
}
