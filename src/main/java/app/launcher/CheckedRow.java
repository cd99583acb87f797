package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

/**
 * A check-box row of the options sheet (OptionItem, view type 1): an option row with a check box
 * at its end. The box does not take taps itself: a tap on the row goes to ItemActionHandler, which
 * stores the new state and has the item show it (applyState).
 */
public final class CheckedRow extends MessageViewHolder implements CheckedState {
    public final CheckBox checkBox;

    public CheckedRow(ItemOptionsAdapter adapter, View view) {
        super(adapter, view);
        checkBox = new CheckBox(view.getContext());
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(checkBox);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }
}
