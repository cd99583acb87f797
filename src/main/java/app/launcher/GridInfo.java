package app.launcher;

/**
 * The app-item parts the item repository builds its app slots with (ServiceFactory2 FACTORY_27,
 * a Koin singleton; ItemManager.loadFrom hands both to each AppShortcutItem): columns = the
 * items' shared components (the DataSource Koin type, which ItemComponents is), rows = the app
 * icon loader (the ItemRepo Koin type, as AppShortcutItem.loadIconInternal's HostFactory).
 * ItemManager's names for the two are kept.
 */
public final class GridInfo {
    public final ItemComponents columns;
    public final HostFactory rows;

    public GridInfo(DataSource components, ItemRepo iconLoader) {
        this.columns = (ItemComponents) components;
        this.rows = (HostFactory) iconLoader;
    }
}
