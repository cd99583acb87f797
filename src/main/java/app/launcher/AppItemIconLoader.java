package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;

/**
 * The app icon loader (the ItemRepo Koin type; GridInfo hands it to every AppShortcutItem as its
 * HostFactory): the activity's icon from LauncherApps at the launcher's icon density, badged for
 * its profile when asked, drawn at the current icon size by IconSizeManager's cache. An activity
 * LauncherApps does not know falls back to the package manager's icon; a missing app has none.
 */
public final class AppItemIconLoader implements ItemRepo, HostFactory {
    public final Context context;
    public final IconSizeManager sizes;

    public AppItemIconLoader(Context context, Home sizes) {
        this.context = context;
        this.sizes = (IconSizeManager) sizes;
    }

    @Override
    public Object loadIcon(AppShortcutItem item, boolean shouldBadge, Continuation cont) {
        AppComponentRef ref = item.componentInfo;
        IconCache cache = (IconCache) sizes.getCache();
        Drawable icon = null;
        LauncherApps apps = context.getSystemService(LauncherApps.class);
        LauncherActivityInfo info = apps == null ? null : apps.resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(ref.component), ref.user);
        if (info != null) {
            icon = shouldBadge ? info.getBadgedIcon(cache.density) : info.getIcon(cache.density);
        } else {
            try {
                icon = context.getPackageManager().getActivityIcon(ref.component);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return icon == null ? null : cache.cacheIcon(icon, ref.user, false);
    }
}
