package app.launcher;

import dralalio.launcher.savesystem.Database;
import java.util.ArrayList;
import java.util.List;

/**
 * What the launcher reads from its database before the home screen is built (ContextStore loads
 * it, the startup request carries it, Koin hands it to ItemManager): the database itself, the App
 * rows by slot, the Shortcut rows kept in memory and the placed widgets.
 */
public final class LoadData {
    public final Database database;
    /** The highest slot (App id) in items; ItemManager sizes its slot array from it. */
    public final int slotCount;
    public final List<LoadedItem> items;
    /** IconRequestParams, one per in-memory Shortcut row. */
    public final ArrayList params;
    /** UsageRecord, one per Widget row. */
    public final ArrayList usages;

    public LoadData(Database database, List<LoadedItem> items, ArrayList params, ArrayList usages) {
        this.database = database;
        int max = 0;
        for (LoadedItem item : items) {
            max = Math.max(max, item.index);
        }
        this.slotCount = max;
        this.items = items;
        this.params = params;
        this.usages = usages;
    }
}
