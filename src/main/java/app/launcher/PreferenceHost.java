/*
 * Container of preference entries that can be cleared, appended to and searched by cache index and
 * key.
 */
package app.launcher;

public interface PreferenceHost {
    public static final TypedFactory FACTORY = new TypedFactory(26, (byte) 0);

    void clear();

    void addEntry(PreferenceItem entry);

    PreferenceEntry findEntry(int cacheIndex, int key);
}
