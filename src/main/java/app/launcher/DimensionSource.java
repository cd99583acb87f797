/*
 * Contract for anything that reports a current size and its minimum and maximum bounds.
 */
package app.launcher;

public interface DimensionSource {
    int getCurrentSize();

    int getMaxSize();

    int getMinSize();
}
