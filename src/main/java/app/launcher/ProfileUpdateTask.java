package app.launcher;

import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.context.GlobalContext;

/**
 * A user profile became available or unavailable (UpdateStore: a work profile turned on or off,
 * the private space locked or unlocked): the app list is reloaded at once, so the profile's apps
 * take their paused state (the reload asks the profile manager which profiles are paused) and
 * their icons are drawn again. The reload is LauncherTask's, built from the given stores and the
 * launcher-apps service, preferences and package manager the app-list loader holds (Koin's
 * AppComponents4). GUESS: the reload refreshes every profile, not only [user].
 */
public final class ProfileUpdateTask {
    public final UserHandle user;
    public final LauncherTask reload;

    public ProfileUpdateTask(CoroutineScope scope, AppCache cache, Database database, UserProfileManager profileManager,
            AppIndex appIndex, AppComponents2 components, UserHandle user) {
        this.user = user;
        AppComponents4 loader = (AppComponents4) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(JvmClassMappingKt.getKotlinClass(AppComponents4.class), null, null);
        this.reload = new LauncherTask(true, LoadCallback.ALL_ICONS, scope, loader.preferences, database,
                appIndex.labelIndexer, appIndex, profileManager, cache, loader.analyticsTracker, components,
                loader.packageManagerCache);
    }
}
