package app.launcher;

import android.content.Context;
import android.content.Intent;

import dralalio.launcher.R;

import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

/**
 * A search source over the shortcuts the Sesame app offers (ContextActionHandler 2: tapping its
 * row opens the shortcut's intent from context). While the bridge is connected it answers a query
 * that a shortcut's label contains, ignoring case, with the first such shortcut's row. The
 * shortcuts are handed in (the bridge stand-in knows none: no Sesame app is linked in this build).
 * GUESS: how the launcher matched the shortcuts is not in the tree.
 */
public final class SesameSearchSource extends SearchResultProvider {
    public final Context context;
    public final List<SesameShortcut> shortcuts;
    public final ItemLoader loader;

    public SesameSearchSource(Context context, List<SesameShortcut> shortcuts, ItemLoader loader) {
        this.context = context;
        this.shortcuts = shortcuts;
        this.loader = loader;
    }

    @Override
    public final boolean matchesQuery(String query) {
        return SesameFrontend.isConnected() && find(query) != null;
    }

    @Override
    public final LaunchCallback createItem(String query) {
        SesameShortcut shortcut = find(query);
        Intent intent = shortcut == null ? null : firstIntent(shortcut);
        if (intent == null) {
            return null;
        }
        // Title and icon given, style SEARCH, a fresh row id (the mask AppSearchProvider's row uses).
        return ItemLoader.buildItem(loader, 0, shortcut.label, 0, 0, null, 0, R.drawable.ic_ip_app_ninja_sesame_app_edge,
                null, null, true, ActionType.SEARCH, 0L, new ContextActionHandler(this, intent, 2), 2493);
    }

    private SesameShortcut find(String query) {
        String typed = query.trim().toLowerCase(Locale.ROOT);
        if (typed.isEmpty()) {
            return null;
        }
        for (SesameShortcut shortcut : shortcuts) {
            if (shortcut.label != null && shortcut.label.toLowerCase(Locale.ROOT).contains(typed)) {
                return shortcut;
            }
        }
        return null;
    }

    /** The intent of the shortcut's first action (as SesameShortcutItem opens it); null if it has none. */
    private static Intent firstIntent(SesameShortcut shortcut) {
        if (shortcut.actions == null || shortcut.actions.isEmpty()) {
            return null;
        }
        ShortcutAction action = shortcut.actions.get(0);
        if (action.intentUri == null) {
            return null;
        }
        try {
            return Intent.parseUri(action.intentUri, 0);
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
