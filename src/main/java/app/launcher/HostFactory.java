package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Loads the icon of an app row (AppShortcutItem.loadIconInternal hands on to it): the source
 * ItemManager passes in as gridInfo.rows, which implements it once written.
 */
public interface HostFactory {
    /** Suspending: the Drawable (or null), or COROUTINE_SUSPENDED. */
    Object loadIcon(AppShortcutItem item, boolean shouldBadge, Continuation cont);
}
