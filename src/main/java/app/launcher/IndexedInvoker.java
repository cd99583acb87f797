package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;

/**
 * Koin definitions (a Koin Definition: Function2 of Scope and ParametersHolder) registered by
 * AccountScreenAction.init; the kind picks the instance built. A kind is filled where its built
 * class is known: from the secondary type its option binds (BindingOptions = TypeFilterOp,
 * SecondaryBindingOptions = ActionKind 22..29) and the one class that implements that type, or from
 * AccountScreenAction's class literal where that names an existing class looked up as such. The
 * other kinds throw when resolved (not at module load). Known but not written here while their
 * Kotlin class does not compile: 4 WidgetBinder (binds AboutStore), 14 VoteRepository (binds ItemKind2,
 * which AnyconVotingTip casts to VoteRepository), 20 IconPackRepository (binds CardStyleSource).
 */
public final class IndexedInvoker extends Lambda implements Function2 {
    public final int kind;

    public IndexedInvoker(int kind) {
        super(2);
        this.kind = kind;
    }

    private static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        switch (this.kind) {
            case 2:
                // LicenseRepository (HomeScreenController's licence repository): AccountStateImpl is
                // its one implementation; it starts not Pro.
                return new AccountStateImpl();
            case 6:
                // Bound to Marker3 (ActionKind 24), which Prefs implements.
                return new Prefs((Analytics) get(scope, Analytics.class));
            case 10:
                // Bound to FlagStore (ActionKind 27), which FlagStoreImpl implements.
                return new FlagStoreImpl((Context) get(scope, Context.class), (CoroutineScope) get(scope, CoroutineScope.class));
            case 12:
                // Bound to Drawer (TypeFilterOp 0): IconPackObserver casts its Drawer to IconShapeManager.
                return new IconShapeManager((Context) get(scope, Context.class), (SharedPreferences) get(scope, SharedPreferences.class));
            case 22:
                // Bound to Home (TypeFilterOp 8): IconPackObserver casts its Home to IconSizeManager.
                return new IconSizeManager((Context) get(scope, Context.class), (SharedPreferences) get(scope, SharedPreferences.class),
                        (ThemeStore) get(scope, ThemeStore.class), (GestureDetector2) get(scope, GestureDetector2.class),
                        (PreferenceRegistry) get(scope, PreferenceRegistry.class));
            case 24:
                // Bound to ItemKind10 (TypeFilterOp 10), which Notes implements.
                return new Notes((ConnectivityMonitor) get(scope, ConnectivityMonitor.class), (Options) get(scope, Options.class),
                        (Analytics) get(scope, Analytics.class), (SharedPreferences) get(scope, SharedPreferences.class),
                        (CoroutineScope) get(scope, CoroutineScope.class));
            default:
                throw new IllegalStateException("No known definition for kind " + this.kind);
        }
    }
}
