package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/** Koin's GetViewModelKt under the name R8 gave it. */
public final class ks1 {

    private ks1() {
    }

    // resolveViewModel$default: bit 4 of the mask leaves the key to its default (null)
    public static ViewModel c(KClass vmClass, ViewModelStore store, String key, CreationExtras extras, k34 qualifier,
            Scope scope, xo1 parameters, int mask, Object marker) {
        return GetViewModelKt.resolveViewModel(vmClass, store, (mask & 4) != 0 ? null : key, extras, qualifier, scope, parameters);
    }
}
