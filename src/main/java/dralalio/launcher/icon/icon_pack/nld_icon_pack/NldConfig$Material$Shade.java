/*
 * Shade options for the Material style. Each constant pairs a serialized key with a string
 * resource for its displayed name.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import dralalio.launcher.R;

public enum NldConfig$Material$Shade implements NldConfig$NldVariant {
    /**
     * Keys do not follow the constant names: LIGHT is "pastel" and VIVID is "vibrant", so renaming
     * a constant does not change its key.
     */
    LIGHT("pastel", R.string.anycons_material_shade_light),
    VIVID("vibrant", R.string.anycons_material_shade_vivid),
    DARK("dark", R.string.anycons_material_shade_dark);

    /**
     * Built once from values(), in declaration order: LIGHT, VIVID, DARK.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int nameRes;
    private final String serialized;

    private NldConfig$Material$Shade(String serialized, int nameRes) {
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
