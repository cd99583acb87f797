/*
 * Rebuilds the selected icon pack's icons when wallpaper, palette, theme, icon size, settings or
 * installed packages change. Each handler decides whether the change matters for the current pack
 * and, if it does, calls reloadIcons, which clears the host's and repository's caches before
 * asking the icon loader for all icons. The constructor registers with every event source, applies
 * the current settings once, and checks an internal pack against remote config and the known pack
 * configs. Dots-pack refreshes and removed-package handling run as coroutine tasks on the shared
 * scope.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import dralalio.launcher.theming.ThemeController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

public final class IconPackObserver extends ObserverBase implements FontEventSource, ThemeListener, IconSizeListener {
    public final Home host;
    public final CardStyleSource settings;
    public final AppComponents4 iconLoader;
    public final SharedPreferences prefs;
    public final RemoteConfig remoteConfig;
    public final AccountState packState;
    public final PrivacyViewController privacyController;
    public final ItemKind1 needsRefresh;
    public final CoroutineScope scope;

    public IconPackObserver(Context context, Home host, CardStyleSource settings, Drawer drawer, AppComponents4 iconLoader, SharedPreferences prefs, RemoteConfig remoteConfig, AccountState packState, PrivacyViewController privacyController, ItemKind1 needsRefresh, CoroutineScope scope, ThemeProvider themeProvider, ActionHolderImpl actionRegistry) {
        super(new int[0], false);
        this.host = host;
        this.settings = settings;
        this.iconLoader = iconLoader;
        this.prefs = prefs;
        this.remoteConfig = remoteConfig;
        this.packState = packState;
        this.privacyController = privacyController;
        this.needsRefresh = needsRefresh;
        this.scope = scope;
        actionRegistry.addListener(this);
        AccountStateImpl settingsProvider = (AccountStateImpl) packState;
        // The current snapshot is applied before the listener is added, so the initial state is
        // handled without waiting for a change event.
        onSettingsChanged(settingsProvider.getSnapshot());
        settingsProvider.listeners.add(this);
        ((ThemeController) themeProvider).listeners.register(this);
        refreshDotsIcons();
        IconSizeManager sizeManager = (IconSizeManager) host;
        sizeManager.listener = this;
        // A size change recorded before this listener was attached is replayed here as a reload,
        // and then the pending flag is cleared.
        if (sizeManager.pendingNotify) {
            reloadIcons();
            sizeManager.pendingNotify = false;
        }
        ((IconShapeManager) drawer).listener = this;
        AppCompanion.Companion.getClass();
        // On one manufacturer's devices, the system setting that names the theme-selected icon
        // pack is watched through a ChangeObserver bound to this observer. A registration failure
        // is only reported, so construction still completes.
        if (DeviceInfo.isManufacturer("samsung")) {
            Uri uriFor = Settings.System.getUriFor("current_sec_appicon_theme_package");
            if (uriFor != null) {
                try {
                    context.getContentResolver().registerContentObserver(uriFor, false, new ChangeObserver(2, this));
                } catch (Exception e) {
                    ErrorReporter.report(e, "Failed to register observer for Samsung theme icon pack");
                }
            }
        }
        String iconPack = ((IconPackRepository) this.settings).getIconPack();
        if (iconPack != null) {
            ShortcutIconProvider.Companion.getClass();
            if (VotingEligibility.isInternal(iconPack)) {
                // Reloads when the remote similar_apps_version differs from the cached one, for
                // example cached 3 and remote 4. A null remote value skips the check, and the
                // cached value defaults to -1 when unset.
                int cachedVersion = this.prefs.getInt("dralalio.launcher.key.CACHED_SIMILAR_APPS_VERSION", -1);
                Integer latestVersion = this.remoteConfig.getInt("similar_apps_version");
                if (latestVersion != null && cachedVersion != latestVersion.intValue()) {
                    reloadIcons();
                }
                IconPackConfig.Companion.getClass();
                // An internal pack with no matching IconPackConfig is cleared to null and the
                // icons are reloaded, so a selection without a config is dropped.
                if (IconPackConfig.find(iconPack) == null) {
                    ((IconPackRepository) this.settings).setIconPack(null);
                    reloadIcons();
                }
            }
        }
    }

    @Override
    public final void onWallpaperChanged() {
        // Reloads if the pack is in the wallpaper-dependent list, if it is any internal pack, or
        // if it is the dots pack with stored colour setting 1. Non-internal packs outside the list
        // are left unchanged.
        String iconPack = ((IconPackRepository) this.settings).getIconPack();
        if (iconPack != null) {
            String[] elements = {"app.lawnchair.lawnicons", "arz.android.coralyou", "com.akbon.myd", "com.donnnno.arcticons.you", "com.donnnno.arcticons.you.play", "com.jndapp.adaptive.linex.iconpack", "com.jndapp.adaptive.material.you.iconpack", "com.jndapp.lux.adaptive.iconpack", "com.lknninex.epik", "com.lknninex.saga", "com.lknninex.toonish", "com.pashapuma.oneyou.accent", "com.pashapuma.oneyou.icons", "com.pashapuma.oneyou.themed", "com.pashapuma.pix.material.you.dark", "com.pashapuma.pix.material.you.iconpack", "dev.lknninex.nyon.material", "dev.narikdesign.nam", "dev.narikdesign.nothingmaterialyou", "iconpack.onsurface.monet", "iconpack.onsurface.monet.dark", "iconpack.onsurface.monet.light", "one4studio.iconpack.caelusadaptive", "one4studio.iconpack.veramaterialyou", "osmanonurkoc.lavien.foryou", "osmanonurkoc.lavien.foryou.outline", "osmanonurkoc.lavien.shady.you", "com.pashapuma.imaterial.icons", "com.eatos.onemax.you"};
            // When a remote list is present it replaces the built-in list entirely. The built-in
            // list is used only when the remote value is null.
            List packs = this.remoteConfig.getStringList("wallpaper_dependent_icon_packs");
            if (packs == null) {
                packs = ListUtils.listOf(elements);
            }
            if (!packs.contains(iconPack)) {
                if (iconPack.equals("~dots~")) {
                    // Only a stored value of 1 reloads here, and an unset key reads as 0.
                    // Otherwise the dots pack goes on to the same internal-pack check as any other
                    // pack.
                    if (this.prefs.getInt("dralalio.launcher.key.NL_DOTS_ICON_PACK_COLOR", 0) == 1) {
                        reloadIcons();
                        return;
                    }
                }
                ShortcutIconProvider.Companion.getClass();
                if (!VotingEligibility.isInternal(iconPack)) {
                    return;
                }
            }
            reloadIcons();
        }
    }

    @Override
    public final void onPaletteChanged() {
        // Only internal packs whose config enables dynamicColors react to palette changes. Any
        // other pack, or an internal pack with no config, keeps its icons.
        String iconPack = ((IconPackRepository) this.settings).getIconPack();
        if (iconPack != null) {
            ShortcutIconProvider.Companion.getClass();
            if (VotingEligibility.isInternal(iconPack)) {
                IconPackConfig.Companion.getClass();
                IconPackConfig config = IconPackConfig.find(iconPack);
                if (config != null) {
                    if (config.dynamicColors) {
                        reloadIcons();
                    }
                }
            }
        }
    }

    @Override
    public final void onThemeChanged() {
        // Internal packs decide by their config's dynamicColors flag alone and return before the
        // list is consulted. Other packs reload only when the dark-mode-dependent list, remote
        // first with the built-in list as fallback, contains them.
        String iconPack = ((IconPackRepository) this.settings).getIconPack();
        if (iconPack != null) {
            ShortcutIconProvider.Companion.getClass();
            if (VotingEligibility.isInternal(iconPack)) {
                IconPackConfig.Companion.getClass();
                IconPackConfig config = IconPackConfig.find(iconPack);
                if (config != null) {
                    if (config.dynamicColors) {
                        reloadIcons();
                        return;
                    }
                    return;
                }
                return;
            }
            String[] elements = {"app.lawnchair.lawnicons", "arz.android.coralyou", "com.akbon.myd", "com.akbon.myld", "com.donnnno.arcticons.daynight", "com.donnnno.arcticons.you", "com.donnnno.arcticons.you.play", "com.donnnno.arcticons.you", "com.jndapp.adaptive.linex.iconpack", "com.jndapp.adaptive.material.you.iconpack", "com.lknninex.epik", "com.lknninex.saga", "com.pashapuma.oneyou.accent", "com.pashapuma.oneyou.icons", "com.pashapuma.oneyou.themed", "com.pashapuma.pix.material.mono", "com.pashapuma.pix.material.you.dark", "com.pashapuma.pixminimal.iconpack", "dev.lknninex.nyon.material", "dev.narikdesign.nam", "dev.narikdesign.nothingadaptive", "dev.narikdesign.nothingmaterialyou", "iconpack.onsurface.monet", "one4studio.iconpack.caelusadaptive", "one4studio.iconpack.veramaterialyou", "osmanonurkoc.lavien.black.white", "com.eatos.onemax.you"};
            List packs = this.remoteConfig.getStringList("dark_mode_dependent_icon_packs");
            if (packs == null) {
                packs = ListUtils.listOf(elements);
            }
            if (packs.contains(iconPack)) {
                reloadIcons();
            }
        }
    }

    /**
     * Launches a dots refresh only when the snapshot is not restricted and the selected pack is
     * the internal dots pack; otherwise it does nothing. It runs from the constructor and on every
     * settings change.
     */
    public final void refreshDotsIcons() {
        if (!((SettingsProvider) this.packState).getSnapshot().restricted) {
            String iconPack = ((IconPackRepository) this.settings).getIconPack();
            if (iconPack != null && iconPack.equals("~dots~")) {
                ShortcutIconProvider.Companion.getClass();
                if (VotingEligibility.isInternal(iconPack)) {
                    DotsIconsRefreshTask task = new DotsIconsRefreshTask(this, null);
                    CoroutineLauncher.launch(this.scope, null, task, 3);
                }
            }
        }
    }

    /**
     * All cache layers are cleared first and only then is ALL_ICONS requested, so the reload does
     * not begin while entries built for the previous pack or theme are still cached.
     */
    public final void reloadIcons() {
        ((IconSizeManager) this.host).cache = null;
        IconPackRepository repository = (IconPackRepository) this.settings;
        repository.packCache.evictAll();
        repository.iconCache.evictAll();
        ResolvedCaches caches = repository.resolvedCaches;
        caches.primary.clear();
        caches.secondary.clear();
        LoadCallback request = LoadCallback.ALL_ICONS;
        this.iconLoader.requestReload(request);
    }

    /**
     * Every snapshot re-runs the dots check whatever changed, and the snapshot itself is not read.
     */
    @Override
    public final void onSettingsChanged(AccountSnapshot snapshot) {
        refreshDotsIcons();
    }

    @Override
    public final void onPackagesUpdated(Set added, Set updated, Set removed) {
        IconPackRepository repository = (IconPackRepository) this.settings;
        String iconPack = repository.getIconPack();
        // Only the first updated AppShortcutItem from the selected pack's package is examined. The
        // loop breaks after it whether or not a reload happened.
        for (AppInfo item : (Set<AppInfo>) updated) {
            if (!(item instanceof AppShortcutItem)
                    || !Equality.areEqual(item.itemContext.packageName, iconPack)) {
                continue;
            }
            AppShortcutItem app = (AppShortcutItem) item;
            // Reload once the selected icon pack was updated to a newer version.
            long storedVersion = repository.prefs.getLong("dralalio.launcher.key.ICON_PACK_VERSION", 0L);
            long version = app.versionCode;
            // The comparison is strict, so an equal or lower versionCode does not reload. For
            // example, stored 0 and versionCode 120 stores 120 and reloads.
            if (version > storedVersion) {
                SharedPreferences.Editor edit = repository.prefs.edit();
                edit.putLong("dralalio.launcher.key.ICON_PACK_VERSION", version);
                edit.apply();
                reloadIcons();
            }
            break;
        }
        if (!removed.isEmpty()) {
            ArrayList arrayList = new ArrayList(1);
            for (AppInfo item : (Set<AppInfo>) removed) {
                if (item instanceof AppShortcutItem) {
                    // Removing the selected pack's package clears the selection and reloads the
                    // icons.
                    if (Equality.areEqual(item.itemContext.packageName, iconPack)) {
                        repository.setIconPack(null);
                        reloadIcons();
                    }
                    // Removed shortcut items that have flag bit 0x20000 set are collected by
                    // package name. All of them go to a single RemovedPackagesTask, and no task
                    // starts when none match.
                    if ((((AppShortcutItem) item).flags & 0x20000L) == 131072L) {
                        arrayList.add(item.itemContext.packageName);
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                RemovedPackagesTask task = new RemovedPackagesTask(this, arrayList, null);
                CoroutineLauncher.launch(this.scope, null, task, 3);
            }
        }
    }

    /**
     * Feed changes are accepted and ignored.
     */
    @Override
    public final void onFeedChanged(FeedList feed, List newItems, List oldItems, Collection insertedItems, Collection removedItems, boolean immediate) {
    }
}
