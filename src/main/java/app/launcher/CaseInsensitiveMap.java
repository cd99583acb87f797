/*
 * Stores StoreEntry values under string keys that are compared without regard to case, so "Foo"
 * and "foo" name one entry. of fills a new map from the given pairs in order, each through
 * putEntry. A later pair whose key differs only in case therefore replaces the earlier value.
 */
package app.launcher;

import java.util.Map;
import java.util.TreeMap;

public class CaseInsensitiveMap implements KeyedStore {
    private final Map<String, StoreEntry> entries;

    public CaseInsensitiveMap() {
        // With this comparator, TreeMap keeps the first spelling of a key when its value is
        // overwritten. A null key makes put or get throw NullPointerException.
        this.entries = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    }

    public static void putEntry(CaseInsensitiveMap map, Map.Entry entry) {
        putEntryInto(map, entry);
    }

    private static void putEntryInto(KeyedStore store, Map.Entry entry) {
        store.put((String) entry.getKey(), (StoreEntry) entry.getValue());
    }

    public static KeyedStore of(Map.Entry<String, StoreEntry>... pairs) {
        final CaseInsensitiveMap map = new CaseInsensitiveMap();
        DeviceUtils.forEachElement(PlatformApi2.streamOf(pairs), entry -> putEntry(map, (Map.Entry) entry));
        return map;
    }

    @Override
    public final boolean contains(String key) {
        return KeyedStoreDefaults.contains(this, key);
    }

    @Override
    public void put(String key, StoreEntry value) {
        this.entries.put(key, value);
    }

    @Override
    public StoreEntry get(String key) {
        return this.entries.get(key);
    }
}
