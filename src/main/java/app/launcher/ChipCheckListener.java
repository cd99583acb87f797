/*
 * Forwards a chip's checked-state change to two listeners in order: first the chip's internal
 * group listener, whose delegate updates the group selection and refreshes only if it changed,
 * then the chip's own public listener with the same arguments.
 */
package app.launcher;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Chip chip = this.chip;

        CheckedStateListener internalListener = chip.onCheckedChangeListenerInternal;
        if (internalListener != null) {
            ChipGroupDelegate chipGroupDelegate = (ChipGroupDelegate) ((ChipGroupCheckedListener) internalListener).delegate;
            // Checking selects this chip; unchecking passes the group's current checkedId to
            // deselect, and both report whether anything changed.
            boolean changed = z
                    ? chipGroupDelegate.select(chip)
                    : chipGroupDelegate.deselect(chip, chipGroupDelegate.checkedId);
            if (changed) {
                chipGroupDelegate.update();
            }
        }

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.onCheckedChangeListener;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, z);
        }
    }
}
