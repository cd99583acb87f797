/*
 * Immutable holder tying a FloatingActionButton to a ChangeFlag and a visibility flag, all fixed
 * at construction, with no behaviour of its own.
 */
package app.launcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabHolder {
    public final ChangeFlag parent;
    public final FloatingActionButton fab;
    public final boolean visible;

    public FabHolder(ChangeFlag parent, FloatingActionButton fab, boolean visible) {
        this.parent = parent;
        this.fab = fab;
        this.visible = visible;
    }
}
