/*
 * Forwards to Koin's resolveViewModel, which gets a ViewModel from the given store or creates it
 * through the Koin scope. The mask and marker arguments exist only to match the call shape with
 * default arguments.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** Koin's GetViewModelKt under the name the decompiler gave it. */
public final class ViewModelHelper {

    private ViewModelHelper() {
    }

    /**
     * resolveViewModel$default as the decompiler wrote it: mask 4 leaves the key to its default
     * (null), the class name.
     */
    public static ViewModel resolveViewModel(KClass kClass, ViewModelStore store, String key, CreationExtras extras,
            Qualifier qualifier, Scope scope, Function0 parameters, int mask, Object marker) {
        // Every other argument passes through unchanged, so the caller must already supply extras,
        // qualifier, scope and parameters; only the key's bit is read, e.g. mask 5 still drops the
        // key.
        return GetViewModelKt.resolveViewModel(kClass, store, (mask & 4) != 0 ? null : key, extras, qualifier, scope, parameters);
    }
}
