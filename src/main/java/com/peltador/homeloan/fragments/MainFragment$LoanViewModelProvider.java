package com.peltador.homeloan.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import unnamed.UserTypeViewModel;
import unnamed.je2;
import unnamed.k34;
import unnamed.x82;
import unnamed.xo1;

/**
 * Builds the UserTypeViewModel from the store owner that storeProducer returns. MainFragment
 * passes the fragment itself, so the instance is scoped to that fragment.
 */
public final class MainFragment$LoanViewModelProvider extends je2 implements xo1 {
    public final Fragment $this_viewModel;
    public final k34 $qualifier;
    public final xo1 $storeProducer;
    public final xo1 $extrasProducer;
    public final xo1 $parameters;

    public MainFragment$LoanViewModelProvider(Fragment fragment, k34 qualifier, xo1 storeProducer, xo1 extrasProducer, xo1 parameters) {
        super(0);
        $this_viewModel = fragment;
        $qualifier = qualifier;
        $storeProducer = storeProducer;
        $extrasProducer = extrasProducer;
        $parameters = parameters;
    }


    @Override
    public final ViewModel invoke() {
        Fragment fragment = $this_viewModel;
        k34 qualifier = $qualifier;
        xo1 storeProducer = $storeProducer;
        xo1 extrasProducer = $extrasProducer;
        xo1 parameters = $parameters;
        // The store owner is asked for on every call.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) storeProducer.invoke()).getViewModelStore();
        CreationExtras creationExtras;
        // MainFragment passes no extras producer, so this fragment's default creation extras are
        // used. Its qualifier and parameters are null too.
        if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
            x82.f(creationExtras, "<get-defaultViewModelCreationExtras>(...)");
        }
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(UserTypeViewModel.class), viewModelStore, null, creationExtras, qualifier, AndroidKoinScopeExtKt.getKoinScope(fragment), parameters);
    }
}
