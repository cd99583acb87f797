package app.launcher;

/**
 * Koin type that AccountScreenAction registers with ComponentFactory 7 (whose product, five
 * dependencies, is PurchaseSync; the factory named it AccountSync, AccountSync.kt's name). Its other
 * readers are other roles: AppListBuilder.kt's host.refresher (getAllItems, getPinnedItemsCopy)
 * and b/ComponentFactory's four-argument dock class; their members come with those classes.
 */
public interface DockController {
}
