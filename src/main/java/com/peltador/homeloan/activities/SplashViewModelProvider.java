/*
 * Kotlin function object that SplashScreen passes to LazyKt.lazy to obtain its SplashViewModel
 * through Koin. It holds the activity plus an optional qualifier, creation-extras producer and
 * parameters producer. invoke resolves the view model in the activity's ViewModelStore, so the
 * same instance survives configuration changes.
 */
package com.peltador.homeloan.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;

import unnamed.SplashViewModel;

public final class SplashViewModelProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final Qualifier qualifier;
    public final Function0 extrasProducer;
    public final Function0 parameters;

    public SplashViewModelProvider(ComponentActivity activity, Qualifier qualifier, Function0 function0, Function0 function02) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.extrasProducer = function0;
        this.parameters = function02;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity componentActivity = this.activity;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.extrasProducer;
        Function0 function02 = this.parameters;
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        CreationExtras creationExtras;
        // If no extras producer is given, or it returns null, the activity's default creation
        // extras are used; SplashScreen passes null, so it always takes this path.
        if (function0 == null || (creationExtras = (CreationExtras) function0.invoke()) == null) {
            creationExtras = componentActivity.getDefaultViewModelCreationExtras();
        }
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SplashViewModel.class), viewModelStore, null, creationExtras, qualifier, AndroidKoinScopeExtKt.getKoinScope(componentActivity), function02);
    }
}
