/*
 * Holds ClearableEntry values in insertion order; clearAll calls clear() on each in that order,
 * then empties the map.
 */
package app.launcher;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ClearableMap {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final void clearAll() {
        Collection<ClearableEntry> entries = this.entries.values();

        for (ClearableEntry entry : entries) {
            entry.clear();
        }

        this.entries.clear();
    }
}
