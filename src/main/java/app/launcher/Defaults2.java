/*
 * Exposes one shared CategoryMap, created once when the interface initializes.
 */
package app.launcher;

public interface Defaults2 {
    public static final CategoryMap DEFAULT_INSTANCE = new CategoryMap(27);
}
