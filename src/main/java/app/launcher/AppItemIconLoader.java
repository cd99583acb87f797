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
 * its profile, drawn at the current icon size by IconSizeManager's cache; while an icon pack is
 * selected, its icon for the app comes first (DrawableFetcher). An activity
 * LauncherApps does not know falls back to the package manager's icon; a missing app has none.
 */
public final class AppItemIconLoader implements ItemRepo, HostFactory {
    public final Context context;
    public final IconSizeManager sizes;
    /** The icon packs, the selected one asked first (AppShortcutItem.getIconPackRepository). */
    public final IconPackRepository iconPacks;
    /** Whether an app's own non-adaptive icon is reshaped (AppShortcutItem.getRepository). */
    public final IconShapeManager shapes;

    public AppItemIconLoader(Context context, Home sizes, IconPackRepository iconPacks, IconShapeManager shapes) {
        this.context = context;
        this.sizes = (IconSizeManager) sizes;
        this.iconPacks = iconPacks;
        this.shapes = shapes;
    }

    /**
     * The selected icon pack's icon for the app, else its own (DrawableFetcher, which badges the
     * app's own icon for its profile whether or not shouldBadge is set).
     */
    @Override
    public Object loadIcon(AppShortcutItem item, boolean shouldBadge, Continuation cont) {
        return new DrawableFetcher(item, context, true).fetch(cont);
    }

    /** The app's own icon, not yet drawn at the icon size; null for a missing app. */
    public Drawable ownIcon(AppShortcutItem item, boolean shouldBadge, IconCache cache) {
        AppComponentRef ref = item.componentInfo;
        LauncherApps apps = context.getSystemService(LauncherApps.class);
        LauncherActivityInfo info = apps == null ? null : apps.resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(ref.component), ref.user);
        if (info != null) {
            return shouldBadge ? info.getBadgedIcon(cache.density) : info.getIcon(cache.density);
        }
        try {
            return context.getPackageManager().getActivityIcon(ref.component);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
