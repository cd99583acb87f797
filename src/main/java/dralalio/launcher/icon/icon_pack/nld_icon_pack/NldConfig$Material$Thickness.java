/*
 * Line thickness options for the Material style. Each constant pairs a serialized key with a
 * string resource for its displayed name.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import dralalio.launcher.R;

public enum NldConfig$Material$Thickness implements NldConfig$NldVariant {
    THIN("thin", R.string.anycons_material_line_thickness_thin),
    /**
     * BOLD serializes as "thick", not "bold", so the key and the constant name differ.
     */
    BOLD("thick", R.string.anycons_material_line_thickness_thick);

    /**
     * Two entries in declaration order: THIN first, then BOLD.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int nameRes;
    private final String serialized;

    private NldConfig$Material$Thickness(String serialized, int nameRes) {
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
