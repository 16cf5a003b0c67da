/*
 * Supplies the fragment's hosting activity as the view-model store owner, so models resolved
 * through it are shared with that activity. It calls requireActivity on each invoke, which throws
 * IllegalStateException when the fragment is not attached.
 */
package com.peltador.homeloan.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainFragment$RequireActivityProvider extends Lambda implements Function0 {
    public final Fragment this$0;

    public MainFragment$RequireActivityProvider(Fragment fragment) {
        super(0);
        this$0 = fragment;
    }


    @Override
    public final FragmentActivity invoke() {
        FragmentActivity requireActivity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        return requireActivity;
    }
}
