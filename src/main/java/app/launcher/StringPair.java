/*
 * Immutable pair of strings, a key and a value, fixed at construction.
 */
package app.launcher;

public final class StringPair {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
