/*
 * Holds one AppCache reference in a final field set at construction.
 */
package app.launcher;

public final class ValueHolder4 {
    public final AppCache value;

    public ValueHolder4(AppCache appCache) {
        this.value = appCache;
    }
}
