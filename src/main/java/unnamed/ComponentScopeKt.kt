/*
 * Creates Koin scopes for Android components and ties each scope's lifetime to a lifecycle owner.
 * createScope builds a scope from the receiver's scope id and name, registers a close callback,
 * and binds the scope so the owner's destroy event closes it. getActivityScope looks up an
 * existing scope by that same id.
 */
package unnamed

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import unnamed.Scope
import unnamed.ScopeCallback

/**
 * Create a Scope to match the given receiver
 * @param owner lifecycle owner the scope is bound to
 * @return Scope
 */
fun ComponentCallbacks.createScope(owner: LifecycleOwner): Scope {
    val scope = getKoin().createScope(getScopeId(), getScopeName(), this)
    // When the scope closes, the owner is notified through onCloseScope, so the owner must
    // implement AndroidScopeComponent or the cast throws at close time.
    scope.registerCallback(object : ScopeCallback{
        override fun onScopeClose(scope: Scope) {
            (owner as AndroidScopeComponent).onCloseScope()
        }
    })
    owner.bindScopeToLifecycle(scope)
    return scope
}

fun ComponentActivity.getActivityScope(): Scope {
    return this.getKoin().getScope(this.getScopeId())
}

fun LifecycleOwner.bindScopeToLifecycle(scope: Scope) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Closing here fires the onScopeClose callback registered in createScope.
            scope.close()
        }
    })
}
