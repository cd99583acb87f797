/*
 * Wraps a ViewGroup as a ViewItem whose show, hide and markDestroyed calls toggle its visibility,
 * with markDestroyed also setting the flag that accept reads.
 */
package app.launcher;

import android.view.ViewGroup;
import androidx.core.view.ViewKt;

public final class ContainerItem extends ViewItem {

    public final ViewGroup container;
    public boolean destroyed;

    public ContainerItem(ViewGroup container) {
        this.container = container;
        this.destroyed = false;
    }

    @Override
    public final void show() {
        ViewKt.setVisible(container, true);
    }

    @Override
    public final void hide() {
        ViewKt.setVisible(container, false);
    }

    @Override
    public final void markDestroyed() {
        ViewKt.setVisible(container, false);
        destroyed = true;
    }

    @Override
    public final void accept(ViewItemVisitor visitor) {
        // A live container is hidden before each visit; the visitor runs whether or not it is
        // destroyed.
        if (!destroyed) {
            ViewKt.setVisible(container, false);
        }
        visitor.visit(this);
    }
}
