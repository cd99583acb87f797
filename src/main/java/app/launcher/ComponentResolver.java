// Hands on to org.koin.android.ext.android.AndroidKoinScopeExtKt (the Koin scope of an Android component).
package app.launcher;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class ComponentResolver {
    private ComponentResolver() {
    }

    public static Scope from(ComponentCallbacks callbacks) {
        return AndroidKoinScopeExtKt.getKoinScope(callbacks);
    }
}
