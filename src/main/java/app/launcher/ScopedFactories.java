package app.launcher;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;

/**
 * Koin definitions of DatabaseMigration's MIGRATION_4 module body, `new ScopedFactories(2, kind)`
 * for kinds 10..17. They are ServiceFactory4's Koin definitions 10..17 (the same (arity, kind)
 * shape, and the only run of its definition kinds no module registers), built here as
 * ServiceFactory4 builds them so the module does not wait on the rest of ServiceFactory4:
 * 10 ActionPreferences, 11 AppsUpdater, 12 PreferenceFactory, 13 PreferenceBinder, 14 Sorter,
 * 15 Indexer, 16 Formatter, 17 MapperImpl; each constructor parameter is resolved by its class.
 * Kind 14's Sorter (and its PreferenceStore) is not in the code yet, so it throws when resolved.
 */
public final class ScopedFactories extends Lambda implements Function2 {
    public final int kind;

    public ScopedFactories(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    private static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public final Object invoke(Object o, Object parameters) {
        Scope scope = (Scope) o;
        switch (this.kind) {
            case 10:
                return new ActionPreferences((PreferenceFactory) get(scope, PreferenceFactory.class), (ActionStore) get(scope, ActionStore.class));
            case 11:
                return new AppsUpdater((Context) get(scope, Context.class), (Home) get(scope, Home.class), (DeviceService) get(scope, DeviceService.class));
            case 12:
                return new PreferenceFactory((Context) get(scope, Context.class), (ItemComponents) get(scope, ItemComponents.class));
            case 13:
                return new PreferenceBinder((PreferenceFactory) get(scope, PreferenceFactory.class), (Context) get(scope, Context.class));
            case 15:
                return new Indexer((CoroutineScope) get(scope, CoroutineScope.class), (RepositoryConfig) get(scope, RepositoryConfig.class));
            case 16:
                return new Formatter((Context) get(scope, Context.class));
            case 17:
                return new MapperImpl((Events) get(scope, Events.class));
            default:
                throw new IllegalStateException("No known definition for kind " + this.kind);
        }
    }
}

/** Koin key of MIGRATION_4's kind 14 (ServiceFactory4's Sorter, not in the code yet). */
interface ScopedDependency14 {
}
