/*
 * Resolves the ProgressViewModel from the Koin scope of the given component, for use inside a
 * Lazy.
 */
package com.peltador.homeloan.data.login.password;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.KoinHelper;
import unnamed.ProgressViewModel;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;

// Lazily resolves the ProgressViewModel from the scope of the given component.
public final class ProgressViewModelInit extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final Object invoke() {
        // Each invoke does a fresh lookup; the Lazy wrapper in PasswordFragment makes it run only
        // once per fragment.
        return KoinHelper.getScope($this_viewModel).get(Reflection.getOrCreateKotlinClass(ProgressViewModel.class), $qualifier, $parameters);
    }

    public ProgressViewModelInit(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches the Function0 interface.
        super(0);
        $this_viewModel = callbacks;
        $qualifier = qualifier;
        $parameters = parameters;
    }

}
