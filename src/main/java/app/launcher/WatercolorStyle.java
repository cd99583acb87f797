/*
 * Icon-pack configuration for the WATERCOLOR style with one color palette. The palette is passed
 * to the base class as a one-element list with three false flags. Equality and hashing use only
 * the palette, so styles holding the same palette are interchangeable.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$Watercolor$ColorPalette;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.Collections;

public final class WatercolorStyle extends IconPackConfig {
    public static final WatercolorCompanion Companion;

    public final NldConfig$Watercolor$ColorPalette colorPalette;

    static {
        Companion = new WatercolorCompanion();
    }

    public WatercolorStyle(NldConfig$Watercolor$ColorPalette colorPalette) {
        super(NldStyle.WATERCOLOR, Collections.singletonList(colorPalette), false, false, false);
        this.colorPalette = colorPalette;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatercolorStyle)) {
            return false;
        }
        // Palettes are compared with == rather than equals().
        return this.colorPalette == ((WatercolorStyle) other).colorPalette;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the palette, so a null palette throws NullPointerException here.
        return this.colorPalette.hashCode();
    }

    @Override
    public final String toString() {
        return "Watercolor(colorPalette=" + this.colorPalette + ')';
    }
}
