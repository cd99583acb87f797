/*
 * Line thickness options for the Outline style. Its keys and name resources are the same as those
 * in the Material thickness enum.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import dralalio.launcher.R;

public enum NldConfig$Outline$Thickness implements NldConfig$NldVariant {
    THIN("thin", R.string.anycons_material_line_thickness_thin),
    /**
     * BOLD serializes as "thick", so both thickness enums produce identical strings for the same
     * choice.
     */
    BOLD("thick", R.string.anycons_material_line_thickness_thick);

    /**
     * Built once from values(), in declaration order: THIN, BOLD.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int nameRes;
    private final String serialized;

    private NldConfig$Outline$Thickness(String serialized, int nameRes) {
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
