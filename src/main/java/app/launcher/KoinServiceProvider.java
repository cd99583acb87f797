/*
 * A lazy provider that, on each invoke, fetches one dependency from Koin's root scope; which class
 * is fetched is fixed by the index given at construction. Indices 0 to 28 each name a class, and
 * every other index falls to Sync. Nothing is cached here, so whether repeated calls share an
 * instance depends on how Koin defines that class.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;

import com.google.firebase.messaging.FirebaseMessaging;
import kotlinx.serialization.json.Json;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.CoroutineScope;

public final class KoinServiceProvider extends LambdaBase implements Function0 {
    /**
     * Selects the class to resolve; see the switch in invoke for the mapping.
     */
    public final int index;
    /**
     * Source of the Koin instance, read again on every invoke rather than stored.
     */
    public final KoinAware scope;

    public KoinServiceProvider(KoinAware koinAware, int i) {
        // The 0 matches the zero parameters taken by Function0.invoke.
        super(0);
        this.index = i;
        this.scope = koinAware;
    }

    @Override
    public final Object invoke() {
        // The root scope is looked up per call, so a provider can be built before the dependencies
        // are registered as long as invoke runs afterwards.
        Scope resolver = this.scope.getKoin().getScopeRegistry().getRootScope();
        // Each case passes null for both qualifier and parameters, so only the unqualified
        // definition of the class is returned, and Koin throws if that class has none.
        switch (this.index) {
            case 0:
                // Indices 0 and 17 both resolve AppCache, so providers built with either return
                // the same type.
                return resolver.get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null);
            case 1:
                // Indices 1 and 28 both resolve AboutStore.
                return resolver.get(Reflection.getOrCreateKotlinClass(AboutStore.class), null, null);
            case 2:
                return resolver.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            case 3:
                return resolver.get(Reflection.getOrCreateKotlinClass(DeviceService.class), null, null);
            case 4:
                return resolver.get(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null);
            case 5:
                return resolver.get(Reflection.getOrCreateKotlinClass(AppComponents4.class), null, null);
            case 6:
                // Indices 6 and 27 both resolve ActivityLiveData.
                return resolver.get(Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null);
            case 7:
                return resolver.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
            case 8:
                return resolver.get(Reflection.getOrCreateKotlinClass(AppService.class), null, null);
            case 9:
                // The kotlinx.serialization Json instance comes from Koin, so every user shares
                // the configuration registered there.
                return resolver.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
            case 10:
                return resolver.get(Reflection.getOrCreateKotlinClass(OnboardingMarker.class), null, null);
            case 11:
                return resolver.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
            case 12:
                return resolver.get(Reflection.getOrCreateKotlinClass(Database.class), null, null);
            case 13:
                return resolver.get(Reflection.getOrCreateKotlinClass(HomeStore.class), null, null);
            case 14:
                return resolver.get(Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null);
            case 15:
                return resolver.get(Reflection.getOrCreateKotlinClass(Events.class), null, null);
            case 16:
                return resolver.get(Reflection.getOrCreateKotlinClass(CardStyleSource.class), null, null);
            case 17:
                return resolver.get(Reflection.getOrCreateKotlinClass(AppCache.class), null, null);
            case 18:
                return resolver.get(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null);
            case 19:
                return resolver.get(Reflection.getOrCreateKotlinClass(IconEditor.class), null, null);
            case 20:
                // SharedPreferences is resolved without a qualifier, so only one unqualified
                // definition can serve this index.
                return resolver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            case 21:
                return resolver.get(Reflection.getOrCreateKotlinClass(ErrorReporter2.class), null, null);
            case 22:
                return resolver.get(Reflection.getOrCreateKotlinClass(IconService.class), null, null);
            case 23:
                return resolver.get(Reflection.getOrCreateKotlinClass(Home.class), null, null);
            case 24:
                return resolver.get(Reflection.getOrCreateKotlinClass(AppManager.class), null, null);
            case 25:
                // FirebaseMessaging comes from the Koin definition, not from its own static
                // getInstance.
                return resolver.get(Reflection.getOrCreateKotlinClass(FirebaseMessaging.class), null, null);
            case 26:
                return resolver.get(Reflection.getOrCreateKotlinClass(GestureExcludeManager.class), null, null);
            case 27:
                return resolver.get(Reflection.getOrCreateKotlinClass(ActivityLiveData.class), null, null);
            case 28:
                return resolver.get(Reflection.getOrCreateKotlinClass(AboutStore.class), null, null);
            // The default covers index 29 and any out-of-range value: for example, both 29 and -1
            // return Sync instead of failing.
            default:
                return resolver.get(Reflection.getOrCreateKotlinClass(Sync.class), null, null);
        }
    }
}
