/*
 * Color palette options for the Marble style. Each constant pairs a serialized key, returned by
 * getSerialized, with a string resource that getNameRes returns for its displayed name.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import dralalio.launcher.R;

public enum NldConfig$Marble$ColorPalette implements NldConfig$NldVariant {
    WHITE("white", R.string.color_white),
    BLACK("black", R.string.color_black),
    THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);

    /**
     * Built once from values(), so entries keep declaration order: WHITE, BLACK, THEME_COLORS.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int nameRes;
    /**
     * Stored key, for example "black" for BLACK; changing it alters what getSerialized reports.
     */
    private final String serialized;

    private NldConfig$Marble$ColorPalette(String serialized, int nameRes) {
        this.serialized = serialized;
        this.nameRes = nameRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public int getNameRes() {
        return nameRes;
    }

    @Override
    public String getSerialized() {
        return serialized;
    }
}
