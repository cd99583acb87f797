/*
 * Holds one mutable index, which starts at -1.
 */
package app.launcher;

public final class PositionHolder {
    public int index = -1;
}
