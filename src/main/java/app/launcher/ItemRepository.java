package app.launcher;

/**
 * Koin type of the item feeds store (the favourites and feeds lists): ServiceFactory4's home
 * screen states, ComponentFactory's list builders and AbstractAppList receive it; ListItemBuilder
 * casts it to ActionHolder to read an item's feed. FeedStore implements it.
 */
public interface ItemRepository {
}
