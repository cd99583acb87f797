/*
 * Long-click listener that returns false, leaving every long click unconsumed.
 */
package app.launcher;

import android.view.View;

public final class NoLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return false;
    }
}
