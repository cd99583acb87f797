package app.launcher;

/**
 * Koin type of the item feeds store (the favourites and feeds lists): ServiceFactory4's home
 * screen states and ComponentFactory's list builders receive it; ListItemBuilder casts it to
 * ActionHolder to read an item's feed. FeedStore implements it. The app-selection lists
 * (AbstractAppList) receive under this name the most-used apps' refresher, Vault, which their
 * readers cast it to (HiddenAppsSection, AppListBuilder); StartupDefinitions hands them that one.
 */
public interface ItemRepository {
}
