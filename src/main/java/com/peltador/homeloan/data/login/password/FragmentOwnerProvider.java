package com.peltador.homeloan.data.login.password;

import androidx.fragment.app.Fragment;

import unnamed.Function0;
import unnamed.Lambda;

// Supplies the fragment itself as the owner of the view model store.
public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Fragment invoke() {
        // Returning the fragment ties the AuthViewModel to the fragment's lifecycle rather than
        // the activity's.
        return fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
