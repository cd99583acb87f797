package app.launcher;

import android.widget.EditText;

import kotlin.Unit;

/**
 * The rename field's done action (callback, layout, field) (kind 0, the rename sheet): an
 * unchanged text only closes the sheet; a blank one restores the item's default label, any other
 * becomes its custom label.
 */
public final class ItemActionHolder2 implements ActionFunction {
    public final RenameController controller;
    public final int kind;
    public final String currentValue;

    public ItemActionHolder2(RenameController controller, int kind, String currentValue) {
        this.controller = controller;
        this.kind = kind;
        this.currentValue = currentValue;
    }

    @Override
    public final Object invoke(Object callback, Object layout, Object field) {
        if (kind != 0) {
            throw new IllegalStateException("unknown done kind " + kind);
        }
        String text = ((EditText) field).getText().toString().trim();
        if (!text.equals(currentValue)) {
            controller.rename(text.isEmpty() ? null : text);
        }
        ((LauncherCallback) callback).hide();
        return Unit.INSTANCE;
    }
}
