/*
 * Builds the UserTypeViewModel for a fragment when the holding Lazy is first read. The store owner
 * comes from storeProducer. Creation extras come from extrasProducer, or from the fragment's
 * defaults when that producer or its result is null. Koin then resolves the instance in the
 * fragment's scope with the given qualifier and parameters. The store decides sharing: an owner
 * whose store already holds this model type gets the same instance back.
 */
package com.peltador.homeloan.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;

import unnamed.UserTypeViewModel;

public final class MainFragment$LoanViewModelProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $storeProducer;
    public final Function0 $extrasProducer;
    public final Function0 $parameters;

    public MainFragment$LoanViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 storeProducer, Function0 extrasProducer, Function0 parameters) {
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
        Qualifier qualifier = $qualifier;
        Function0 storeProducer = $storeProducer;
        Function0 extrasProducer = $extrasProducer;
        Function0 parameters = $parameters;
        // The producer is called on every invoke, so the owner is looked up when the model is
        // resolved, not when this object is built.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) storeProducer.invoke()).getViewModelStore();
        CreationExtras creationExtras;
        if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "<get-defaultViewModelCreationExtras>(...)");
        }
        // The key is null, so the store's default key for the class is used.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(UserTypeViewModel.class), viewModelStore, null, creationExtras, qualifier, AndroidKoinScopeExtKt.getKoinScope(fragment), parameters);
    }
}
