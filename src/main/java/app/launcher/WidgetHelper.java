/*
 * Holds the nine objects passed to its constructor in public final fields. The constructor only
 * assigns them and does no other work, so every field is fixed once the object is built.
 */
package app.launcher;

import android.content.SharedPreferences;

/**
 * Built by ServiceFactory2 kind 7 (DialogAction2 registers it); nothing reads it back yet, so it
 * only keeps what it is built with.
 */
public final class WidgetHelper {
    public final SharedPreferences preferences;
    public final UsageStats usageStats;
    public final CacheableEntry navigator;
    public final Marker14 launcherManager;
    public final FragmentManagerRef fragmentManager;
    public final IconEditor iconEditor;
    public final ShortcutStore2 shortcutStore;
    public final Notifier notifier;
    public final Analytics2 clock;

    public WidgetHelper(SharedPreferences preferences, UsageStats usageStats, CacheableEntry navigator,
            Marker14 launcherManager, FragmentManagerRef fragmentManager, IconEditor iconEditor,
            ShortcutStore2 shortcutStore, Notifier notifier, Analytics2 clock) {
        // Each argument is stored as given, with no null check, so a null argument leaves its
        // field null for any later reader.
        this.preferences = preferences;
        this.usageStats = usageStats;
        this.navigator = navigator;
        this.launcherManager = launcherManager;
        this.fragmentManager = fragmentManager;
        this.iconEditor = iconEditor;
        this.shortcutStore = shortcutStore;
        this.notifier = notifier;
        this.clock = clock;
    }
}
