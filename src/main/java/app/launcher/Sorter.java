package app.launcher;

import android.content.Context;

/**
 * The app sorter (ServiceFactory4 kind 5 builds it; ScopedFactories kind 14 is its Koin key;
 * SesameAppShortcut reads its icon service and its shortcut repository, the PreferenceStore-typed
 * Koin lookup, for the pending link entry). It keeps what it is built with.
 */
public final class Sorter {
    public final Context context;
    public final PreferenceStore shortcutRepository;
    public final IconService iconService;

    public Sorter(Context context, PreferenceStore shortcutRepository, IconService iconService) {
        this.context = context;
        this.shortcutRepository = shortcutRepository;
        this.iconService = iconService;
    }
}
