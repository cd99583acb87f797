package app.launcher;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * A button of a purchase sheet (PurchaseSimpleSheet): a click runs the button's action, the
 * (overlay, clicked view) function that its DataHolder (type 10: count = text, data = action)
 * carries. which is the button's place in the sheet (0 primary, 1 secondary).
 */
public final class SheetButtonClickListener implements View.OnClickListener {
    public final DataHolder button;
    public final PurchaseOverlayBase sheet;
    public final View view;
    public final int which;

    public SheetButtonClickListener(DataHolder button, PurchaseOverlayBase sheet, View view, int which) {
        this.button = button;
        this.sheet = sheet;
        this.view = view;
        this.which = which;
    }

    @Override
    public void onClick(View clicked) {
        ((Function2) button.data).invoke(sheet, view);
    }
}
