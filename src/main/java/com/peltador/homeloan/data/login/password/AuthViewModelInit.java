/*
 * Creates or fetches the AuthViewModel for a fragment, for use inside a Lazy. When invoked, it
 * takes the store from the owner supplier, chooses creation extras, gets the fragment's Koin
 * scope, and hands all of these to ViewModelHelper.resolveViewModel.
 */
package com.peltador.homeloan.data.login.password;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.AuthViewModel;
import kotlin.jvm.functions.Function0;
import unnamed.KoinHelper;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import unnamed.ViewModelHelper;

// Lazily resolves the AuthViewModel in the store of the provided owner.
public final class AuthViewModelInit extends Lambda implements Function0 {
    /**
     * Values captured when the resolver was built. PasswordFragment passes null for the qualifier,
     * the extras producer and the parameters.
     */
    public final Fragment $this_viewModel;
    public final Qualifier $qualifier;
    public final Function0 $ownerProvider;
    public final Function0 $extrasProducer;
    public final Function0 $parameters;

    @Override
    public final ViewModel invoke() {
        // The owner supplier must return a ViewModelStoreOwner, or the cast throws; the view model
        // is kept in that owner's store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)$ownerProvider.invoke()).getViewModelStore();
        CreationExtras extras;
        // Falls back to the fragment's default extras when no producer is given or it yields none
        if ($extrasProducer == null || (extras = (CreationExtras)$extrasProducer.invoke()) == null) {
            extras = this.$this_viewModel.getDefaultViewModelCreationExtras();
        }
        // Koin scope tied to the fragment, used to build the view model.
        Scope scope = KoinHelper.getScope(this.$this_viewModel);
        return ViewModelHelper.resolveViewModel(Reflection.getOrCreateKotlinClass(AuthViewModel.class), viewModelStore, null, extras, $qualifier, scope, $parameters, 4, null);
    }

    public AuthViewModelInit(Fragment fragment, Qualifier qualifier, Function0 ownerProvider, Function0 extrasProducer, Function0 parameters) {
        // Arity 0 matches the Function0 interface.
        super(0);
        $this_viewModel = fragment;
        $qualifier = qualifier;
        $ownerProvider = ownerProvider;
        $extrasProducer = extrasProducer;
        $parameters = parameters;
    }


}
