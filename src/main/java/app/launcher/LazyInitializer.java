/*
 * Resolves one dependency from the root scope of the Koin container exposed by the given
 * component, with the type chosen by an integer fixed at construction. Instances act as
 * zero-argument functions, so the lookup runs only when invoke() is called, not when the object is
 * created. Every call repeats the lookup, and whether it yields the same object each time depends
 * on how Koin defines that type.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/**
 * A single class covers every dependency listed in invoke(), and classId picks which branch runs.
 */
public final class LazyInitializer extends LambdaBase implements Function0 {
    // Selects which dependency invoke() resolves from Koin.
    public final int classId;
    /**
     * Read on each invoke() rather than at construction, so the Koin container only has to be
     * ready by the first call.
     */
    public final KoinAware koinComponent;

    /**
     * The id is stored without any check. Any value outside 0 to 28, negatives included, later
     * falls through to the default branch instead of failing here.
     */
    public LazyInitializer(KoinAware koinComponent, int i) {
        super(0);
        this.classId = i;
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        Object obj;
        KoinAware koinAware = this.koinComponent;
        // Each branch asks the root scope for its type with a null qualifier and null parameters,
        // so only the unqualified definition of that type is matched. If Koin has no such
        // definition, its get call raises an error instead of returning.
        switch (this.classId) {
            case 0:
                // Ids 0 and 12 both resolve ActivityHost, so either id performs the same lookup.
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null);
                break;
            case 1:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                break;
            case 2:
                // Ids 2 and 19 both resolve Executor2 and give the same lookup.
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Executor2.class), null, null);
                break;
            case 3:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HomeLayout.class), null, null);
                break;
            case 4:
                // A CoroutineScope is fetched from the container like any other definition, so it
                // comes from whatever Koin has registered for that type.
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                break;
            case 5:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountInfo.class), null, null);
                break;
            case 6:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Resources2.class), null, null);
                break;
            case 7:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Marker14.class), null, null);
                break;
            case 8:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null);
                break;
            case 9:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null);
                break;
            case 10:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppComponents4.class), null, null);
                break;
            case 11:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                break;
            case 12:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null);
                break;
            case 13:
                // Ids 13 and 28 both resolve SettingsStore.
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
                break;
            case 14:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(IconEditor.class), null, null);
                break;
            case 15:
                // Ids 15 and 27 both resolve SharedPreferences, so the unqualified
                // SharedPreferences definition must exist for either to work.
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                break;
            case 16:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DrawerStore.class), null, null);
                break;
            case 17:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsNavigator.class), null, null);
                break;
            case 18:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                break;
            case 19:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Executor2.class), null, null);
                break;
            case 20:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Marker2.class), null, null);
                break;
            case 21:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PreferencesProvider.class), null, null);
                break;
            case 22:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Marker11.class), null, null);
                break;
            case 23:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                break;
            case 24:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null);
                break;
            case 25:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountState.class), null, null);
                break;
            case 26:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HomeStore.class), null, null);
                break;
            case 27:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                break;
            case 28:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
                break;
            // Any id not matched above resolves MorningModeScheduler. For example, an id of 29 or
            // -1 lands here rather than raising an error.
            default:
                obj = koinAware.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MorningModeScheduler.class), null, null);
                break;
        }
        // The result is returned as a plain Object, so its concrete type is known only from the id
        // that was chosen.
        return obj;
    }
}
