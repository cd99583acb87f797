/*
 * Color palette options for the Watercolor style. Each constant pairs a serialized key with a
 * string resource for its displayed name.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import dralalio.launcher.R;

public enum NldConfig$Watercolor$ColorPalette implements NldConfig$NldVariant {
    /**
     * Both keys and name resources match the same-named constants in the Sticker palette.
     */
    APP_COLORS("app_colors", R.string.anycons_color_palette_app_colors),
    THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);

    /**
     * Built once from values(), in declaration order: APP_COLORS, THEME_COLORS.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int nameRes;
    private final String serialized;

    private NldConfig$Watercolor$ColorPalette(String serialized, int nameRes) {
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
