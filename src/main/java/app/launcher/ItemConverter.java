package app.launcher;

/**
 * Koin type of the converter from stored item rows to launcher items (DialogAction2 registers it
 * as a singleton, definition PANEL_16; ComponentFactory 19 hands it to ItemManager, ServiceFactory3
 * to PinnedShortcutManager). Its convert(row) (ItemManager: pinned rows and IconRequestParams to
 * PinnedItem) comes with the pinned-item model, which is not in the code yet.
 */
public interface ItemConverter {
}
