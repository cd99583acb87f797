/*
 * Color palette options for the Sticker style. Each constant pairs a serialized key with a string
 * resource for its displayed name.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import dralalio.launcher.R;

public enum NldConfig$Sticker$ColorPalette implements NldConfig$NldVariant {
    /**
     * The "app_colors" and "theme_colors" keys and their name resources are shared with other
     * palette enums, while CORAL and OPAL appear only here.
     */
    APP_COLORS("app_colors", R.string.anycons_color_palette_app_colors),
    CORAL("coral", R.string.anycons_color_palette_coral),
    OPAL("opal", R.string.anycons_color_palette_opal),
    THEME_COLORS("theme_colors", R.string.anycons_color_palette_theme_colors);

    /**
     * Four entries in declaration order: APP_COLORS, CORAL, OPAL, THEME_COLORS.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int nameRes;
    private final String serialized;

    private NldConfig$Sticker$ColorPalette(String serialized, int nameRes) {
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
