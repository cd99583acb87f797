package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin definitions (a Koin Definition: Function2 of Scope and ParametersHolder) registered by
 * AccountScreenAction.init; the kind picks the instance built. AccountScreenAction's class literals
 * are not evidence by themselves (fill_koin), so a kind is filled only where the registered class
 * exists, is looked up under that type elsewhere and has a constructor the scope can satisfy; the
 * other kinds throw when resolved (not at module load).
 */
public final class ValueFactory extends Lambda implements Function2 {
    public final int kind;

    public ValueFactory(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        switch (this.kind) {
            case 0:
                // Registered as ShortcutRepository (looked up as such by ContentRenderer; NotificationEntry
                // casts it to ShortcutRepositoryImpl, its one implementation).
                return new ShortcutRepositoryImpl((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 1:
                // Registered as WeatherRepository (the weather settings and home's at-a-glance row read it).
                return new WeatherRepository(
                        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (HomeStore) scope.get(Reflection.getOrCreateKotlinClass(HomeStore.class), null, null),
                        (LocationSource2) scope.get(Reflection.getOrCreateKotlinClass(LocationSource2.class), null, null),
                        (UnitPreferences) scope.get(Reflection.getOrCreateKotlinClass(UnitPreferences.class), null, null),
                        (SearchStore) scope.get(Reflection.getOrCreateKotlinClass(SearchStore.class), null, null),
                        (kotlinx.coroutines.CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(kotlinx.coroutines.CoroutineScope.class), null, null));
            case 5:
                // Registered as MorningModeScheduler (looked up as such by ServiceFactory2,
                // StepLambda and LazyInitializer); every parameter is resolved by its type.
                return new MorningModeScheduler(
                        (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null),
                        (AppDependencies) scope.get(Reflection.getOrCreateKotlinClass(AppDependencies.class), null, null),
                        (BackupStore) scope.get(Reflection.getOrCreateKotlinClass(BackupStore.class), null, null),
                        (RemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null),
                        (DialogFactory2) scope.get(Reflection.getOrCreateKotlinClass(DialogFactory2.class), null, null));
            case 15:
                // Registered as IconCache: the icon cache of the current icon size, which IconSizeManager
                // (the Home single) keeps.
                return ((IconSizeManager) scope.get(Reflection.getOrCreateKotlinClass(Home.class), null, null)).getCache();
            case 20:
                // Registered as HiddenAppsStore: the launcher's hidden apps, which the custom icon
                // overview (BaseScreen.hiddenAppsStore) reads.
                return new HiddenAppsStoreImpl((AppRepository) scope.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
            case 22:
                // Registered as TimeFormatter: the clock (Launcher, ActionKind's single) formats the agenda's times.
                return scope.get(Reflection.getOrCreateKotlinClass(Launcher.class), null, null);
            case 27:
                // SyncStore: looked up only by AppBootstrap at start; no member is read, and the class
                // behind it is not in the sources.
                return new SyncStore() { };
            default:
                throw new IllegalStateException("No known definition for kind " + this.kind);
        }
    }
}
