package com.peltador.homeloan.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import unnamed.SplashViewModel;
import unnamed.je2;
import unnamed.k34;
import unnamed.xo1;

/**
 * Builds SplashViewModel on request from the activity's ViewModelStore and creation extras.
 */
public final class SplashViewModelProvider extends je2 implements xo1 {
    public final ComponentActivity activity;
    public final k34 qualifier;
    public final xo1 extrasProducer;
    public final xo1 parameters;

    public SplashViewModelProvider(ComponentActivity activity, k34 qualifier, xo1 function0, xo1 function02) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.extrasProducer = function0;
        this.parameters = function02;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity componentActivity = this.activity;
        k34 qualifier = this.qualifier;
        xo1 function0 = this.extrasProducer;
        xo1 function02 = this.parameters;
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        CreationExtras creationExtras;
        // If no extras producer was given, or it returns null, the activity's default creation
        // extras are used.
        if (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) {
            creationExtras = componentActivity.getDefaultViewModelCreationExtras();
        }
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SplashViewModel.class), viewModelStore, null, creationExtras, qualifier, AndroidKoinScopeExtKt.getKoinScope(componentActivity), function02);
    }
}
