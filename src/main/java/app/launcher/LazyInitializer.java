package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

public final class LazyInitializer extends LambdaBase implements ValueProvider {
    // Selects which dependency invoke() resolves from Koin.
    public final int classId;
    public final KoinAware koinComponent;

    public LazyInitializer(KoinAware koinComponent, int i) {
        super(0);
        this.classId = i;
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        Object obj;
        KoinAware koinAware = this.koinComponent;
        switch (this.classId) {
            case 0:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null);
                break;
            case 1:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null);
                break;
            case 2:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(Executor2.class), null, null);
                break;
            case 3:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(HomeLayout.class), null, null);
                break;
            case 4:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                break;
            case 5:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(AccountInfo.class), null, null);
                break;
            case 6:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(Resources2.class), null, null);
                break;
            case 7:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(Marker14.class), null, null);
                break;
            case 8:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(CacheableEntry.class), null, null);
                break;
            case 9:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, null);
                break;
            case 10:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(AppComponents4.class), null, null);
                break;
            case 11:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                break;
            case 12:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(ActivityHost.class), null, null);
                break;
            case 13:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
                break;
            case 14:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(IconEditor.class), null, null);
                break;
            case 15:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                break;
            case 16:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(DrawerStore.class), null, null);
                break;
            case 17:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(SettingsNavigator.class), null, null);
                break;
            case 18:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null);
                break;
            case 19:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(Executor2.class), null, null);
                break;
            case 20:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(Marker2.class), null, null);
                break;
            case 21:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(PreferencesProvider.class), null, null);
                break;
            case 22:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(Marker11.class), null, null);
                break;
            case 23:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(Database.class), null, null);
                break;
            case 24:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(AppCache.class), null, null);
                break;
            case 25:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(AccountState.class), null, null);
                break;
            case 26:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(HomeStore.class), null, null);
                break;
            case 27:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
                break;
            case 28:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
                break;
            default:
                obj = ((Resolver) koinAware.getKoin().registry.resolver).resolve(Reflection.getOrCreateKotlinClass(MorningModeScheduler.class), null, null);
                break;
        }
        return obj;
    }
}
