package app.launcher;

/**
 * Koin type of the icon bitmap source (ServiceFactory2 kind 25 hands it to BitmapLoader). Its
 * readers (ShortcutIconFetch.kt, CachedBitmapLoader.kt, ThemedLayoutFactory) use members (store,
 * iconService, shortcutStore, context, iconCache, load, ...) that come with its class, which is
 * not in the tree.
 */
public interface BitmapSource {
}
