/*
 * Fill options for the Outline style. Each constant pairs a serialized key with a string resource
 * for its displayed name.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import dralalio.launcher.R;

public enum NldConfig$Outline$FillType implements NldConfig$NldVariant {
    /**
     * The key "nofill" has no separator, unlike the underscored keys used by the palette enums.
     */
    NO_FILL("nofill", R.string.anycons_outline_type_not_filled),
    FILL("fill", R.string.anycons_outline_type_filled);

    /**
     * Two entries in declaration order: NO_FILL, then FILL.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int nameRes;
    private final String serialized;

    private NldConfig$Outline$FillType(String serialized, int nameRes) {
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
