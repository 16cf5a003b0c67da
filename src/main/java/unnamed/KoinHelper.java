/*
 * Gives Java code a static call for the Koin scope tied to an Android component.
 */
package unnamed;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/** Koin's AndroidKoinScopeExtKt under the name the decompiler gave it. */
public final class KoinHelper {

    private KoinHelper() {
    }

    // getKoinScope: the component's scope (the root scope for a plain fragment or activity)
    public static Scope getScope(ComponentCallbacks component) {
        // Nothing is cached here; each call asks Koin again.
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
