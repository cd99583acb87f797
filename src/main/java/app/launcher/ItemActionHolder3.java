package app.launcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;

/**
 * The rename field's created callback (callback, layout, field) (kind 2, the rename sheet): the
 * field gets a clear-text end icon, so the label can be emptied (restoring the default) at once.
 */
public final class ItemActionHolder3 implements ActionFunction {
    public final int kind;
    public final String currentValue;

    public ItemActionHolder3(int kind, String currentValue) {
        this.kind = kind;
        this.currentValue = currentValue;
    }

    @Override
    public final Object invoke(Object callback, Object layout, Object field) {
        if (kind != 2) {
            throw new IllegalStateException("unknown field kind " + kind);
        }
        ((TextInputLayout) layout).setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
        return Unit.INSTANCE;
    }
}
