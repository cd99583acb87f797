package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * The icon of an options-sheet row (UiActionFunction.MAP_DRAWABLE): a titled row's icon, none for
 * the rows that show no icon (dividers, buttons, texts).
 */
public final class DrawableMapper {

    private DrawableMapper() {
    }

    public static Drawable map(ListItem item) {
        return item instanceof CompoundItem ? ((CompoundItem) item).icon : null;
    }
}
