package app.launcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;

/**
 * The rename field's text-changed callback (callback, text, layout, field) (kind 6, the rename
 * sheet): typing clears any error shown under the field.
 */
public final class ItemActionHolder implements QuadFunction {
    public final int kind;
    public final String currentValue;

    public ItemActionHolder(int kind, String currentValue) {
        this.kind = kind;
        this.currentValue = currentValue;
    }

    @Override
    public final Object invoke(Object callback, Object text, Object layout, Object field) {
        if (kind != 6) {
            throw new IllegalStateException("unknown text-changed kind " + kind);
        }
        ((TextInputLayout) layout).setError(null);
        return Unit.INSTANCE;
    }
}
