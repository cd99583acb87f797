/*
 * Holds a fixed key width and height, five independent SparseArray maps that the constructor
 * creates empty, and two handler slots that stay null until code outside assigns them. Nothing
 * here reads or fills the maps.
 */
package app.launcher;

import android.util.SparseArray;

public final class KeyedRegistry {
    public final int keyHeight;
    public final SparseArray intListeners;
    public final SparseArray boolListeners;
    public final SparseArray stringListeners;
    public final SparseArray objectListeners;
    public final SparseArray floatListeners;
    public KeyHandler primaryHandler;
    public SecondaryKeyHandler secondaryHandler;
    public final int keyWidth;

    public KeyedRegistry(int keyWidth, int keyHeight) {
        this.keyWidth = keyWidth;
        this.keyHeight = keyHeight;

        this.intListeners = new SparseArray();
        this.boolListeners = new SparseArray();
        this.stringListeners = new SparseArray();
        this.objectListeners = new SparseArray();
        this.floatListeners = new SparseArray();
    }
}
