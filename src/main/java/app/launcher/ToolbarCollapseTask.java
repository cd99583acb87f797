/*
 * Runnable that acts on a toolbar according to mode: mode 0 collapses its expanded action view,
 * and any other value shows its overflow menu.
 */
package app.launcher;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseTask implements Runnable {

    public final int mode;
    public final Toolbar toolbar;

    public ToolbarCollapseTask(
        Toolbar toolbar,
        int mode
    ) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                this.toolbar.collapseActionView();
                return;
            }
            // Every nonzero mode, negatives included, takes this branch.
            default: {
                this.toolbar.showOverflowMenu();
                return;
            }
        }
    }
}
