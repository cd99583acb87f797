package app.launcher;

import java.util.Collection;

/**
 * What the shape picker's preview (IconPackDialogFunction 1) is drawn from: the shape model, the
 * store holding the chosen shape, the packs it previews and their icon loader.
 */
public final class PreviewLoader {
    public final IconShape shapeSettings;
    public final IconShapeManager shapeStore;
    public final Collection packs;
    public final IconLoader iconLoader;

    public PreviewLoader(IconShape shapeSettings, IconShapeManager shapeStore, Collection packs, IconLoader iconLoader, Object continuation) {
        this.shapeSettings = shapeSettings;
        this.shapeStore = shapeStore;
        this.packs = packs;
        this.iconLoader = iconLoader;
    }

    /** The stored shape (3, the squircle, when none is stored, as the shape sheet reads it). */
    public int storedShape() {
        return shapeStore.preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3);
    }
}
