package app.launcher;

/**
 * Koin type of the converter from stored item rows to launcher items (DialogAction2 registers it
 * as a singleton, definition PANEL_16; ComponentFactory 19 hands it to ItemManager, ServiceFactory3
 * to PinnedShortcutManager): ItemManager turns Shortcut rows, whole (ItemEntry) or the columns it
 * keeps in memory (IconRequestParams), into items with it. ShortcutItemConverter is the one
 * written so far.
 */
public interface ItemConverter {
    AppInfo convert(ItemEntry entry);

    AppInfo convert(IconRequestParams params);
}
