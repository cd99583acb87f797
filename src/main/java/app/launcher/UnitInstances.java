/*
 * Holds one shared ImageLoaderProvider, created once when the class initializes.
 */
package app.launcher;

public abstract class UnitInstances {
    public static final ImageLoaderProvider unit = new ImageLoaderProvider(25);
}
