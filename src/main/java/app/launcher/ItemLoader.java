package app.launcher;

/**
 * A Koin type: the search rows' item loader (AppSearchItem.loader, SesameAppShortcut's loader) and
 * ClickAction 15's extra. No member of it is called through this name yet.
 */
public class ItemLoader {
}
