/*
 * Supplies one dependency chosen by a fixed index. Each resolveService call gets a resolver from
 * the stored ComponentCallbacks and asks it for the Kotlin class of the type mapped to that index,
 * passing null for both remaining arguments. The index and callbacks are set once at construction
 * and never change, so one instance always looks up the same type. Nothing is cached here: every
 * call repeats the lookup, and whether the same object comes back depends on the resolver.
 */
package app.launcher;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

public final class DependencyLookup<T> extends FactoryBase<T> implements ServiceSupplier<T> {
    /**
     * Handed to ComponentResolver.from on every lookup, so it must still be usable for resolution
     * whenever resolveService runs.
     */
    public final ComponentCallbacks callbacks;
    /**
     * Selects the requested type. Values 0 through 28 map to the cases below, and any other value,
     * including 29 or a negative, falls to Options.
     */
    public final int index;

    public DependencyLookup(ComponentCallbacks componentCallbacks, int i) {
        // The 0 passed to the base matches the number of arguments resolveService takes, as 3 and
        // 2 do in the other factories here.
        super(0);
        this.index = i;
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object resolveService() {
        // The branches differ only in the class requested. Adding a type means adding a case while
        // keeping the existing numbers stable, since the constructor takes the choice as a plain
        // number.
        switch (index) {
            case 0 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(ActivityHost.class), null, null);
            }
            case 1 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(ErrorReporter2.class), null, null);
            }
            case 2 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(NetworkService.class), null, null);
            }
            case 3 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(Home.class), null, null);
            }
            case 4 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(UserProfileManager.class), null, null);
            }
            case 5 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(ExtraBundle.class), null, null);
            }
            case 6 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(DashboardScreen.class), null, null);
            }
            case 7 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(IconService.class), null, null);
            }
            case 8 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(AppGridController.class), null, null);
            }
            case 9 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(ActionHolder.class), null, null);
            }
            case 10 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(FragmentManagerRef.class), null, null);
            }
            case 11 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(SearchScreen.class), null, null);
            }
            case 12 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(AccountService.class), null, null);
            }
            case 13 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(IconEditor.class), null, null);
            }
            case 14 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(CacheableEntry.class), null, null);
            }
            case 15 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            }
            case 16 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(ActivityLiveData.class), null, null);
            }
            case 17 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(SettingsNavigator.class), null, null);
            }
            case 18 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(ItemColumns.class), null, null);
            }
            case 19 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(SessionService.class), null, null);
            }
            case 20 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(DeviceService.class), null, null);
            }
            case 21 -> {
                // Requests SettingsNavigator exactly as case 17 does, so indexes 17 and 21 give
                // the same lookup.
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(SettingsNavigator.class), null, null);
            }
            case 22 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(CoroutineScope.class), null, null);
            }
            case 23 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(BatchingDependencies.class), null, null);
            }
            case 24 -> {
                // Same request as case 15: both indexes resolve SharedPreferences with the same
                // null arguments.
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            }
            case 25 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(Database.class), null, null);
            }
            case 26 -> {
                // Repeats the ActionHolder lookup of case 9.
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(ActionHolder.class), null, null);
            }
            case 27 -> {
                // Repeats the UserProfileManager lookup of case 4.
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(UserProfileManager.class), null, null);
            }
            case 28 -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(Marker11.class), null, null);
            }
            // Catch-all branch. An index outside 0 to 28 never fails here but resolves Options, so
            // a mistyped index shows up only as the wrong dependency type.
            default -> {
                return ComponentResolver.from(this.callbacks).get(ClassRefs.getOrCreateKotlinClass(Options.class), null, null);
            }
        }
    }
}
