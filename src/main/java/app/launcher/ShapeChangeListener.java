package app.launcher;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon-shape chooser's change listener (LambdaDispatcher 26, DialogBuilder.onChange, run with
 * (sheet, view) after a shape row or the reshape switch changed): stores the checked shape (rows
 * keyed 1..4) and the switch (keyed Integer.MIN_VALUE) when they differ from what the sheet
 * opened with; IconShapeManager follows both preferences.
 */
public final class ShapeChangeListener implements Function2 {
    public final int initialShape;
    public final boolean initialReshape;
    public final IconShape iconShape;

    public ShapeChangeListener(int initialShape, boolean initialReshape, IconShape iconShape) {
        this.initialShape = initialShape;
        this.initialReshape = initialReshape;
        this.iconShape = iconShape;
    }

    @Override
    public Object invoke(Object sheet, Object view) {
        int shape = initialShape;
        boolean reshape = initialReshape;
        for (Object row : ((DialogBuilder) sheet).items) {
            if (!(row instanceof CompoundItem) || !(((CompoundItem) row).id instanceof Integer)) {
                continue;
            }
            CompoundItem item = (CompoundItem) row;
            int key = (Integer) item.id;
            if (key == Integer.MIN_VALUE) {
                reshape = item.checked;
            } else if (item.checked) {
                shape = key;
            }
        }
        SharedPreferences.Editor editor = ((IconShapeManager) iconShape.manager).preferences.edit();
        if (shape != initialShape) {
            editor.putInt("dralalio.launcher.key.ICON_SHAPE", shape);
        }
        if (reshape != initialReshape) {
            editor.putBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", reshape);
        }
        editor.apply();
        return Unit.INSTANCE;
    }
}
