package app.launcher;

import android.view.View;

/**
 * A home cell's tap where the cell stands for no real item: kind 28 is the look settings' preview
 * cell, whose tap only gives the key-press haptic feedback a home icon gives.
 */
public final class CellClickHandler implements View.OnClickListener {
    public final int kind;

    public CellClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        view.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
