package app.launcher;

/**
 * The host a list row's click action runs in: the (Host, View, LaunchCallback, Bundle) callbacks
 * (ContextActionHandler, ShortcutActionHandler, DeferredAction, ActionListener.kt, PaddingAdjuster)
 * take it first, the same place AppShortcutItem.launch takes ItemColumns, which implements it.
 * Callers only cast to it. (PreferenceFactory's `new Host(...)` row and DelayedRunner's and
 * ShortcutIconProvider.kt's Host are other classes under this name; DrawableLoader.kt's was
 * ShortcutItem.)
 */
public interface Host {
}
