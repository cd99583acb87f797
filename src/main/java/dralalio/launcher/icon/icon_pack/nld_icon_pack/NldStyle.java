/*
 * The nine drawing styles, each serialized as its lower-case name, for example WATERCOLOR as
 * "watercolor". Unlike the variant enums, it carries no display-name resource.
 */
package dralalio.launcher.icon.icon_pack.nld_icon_pack;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import app.launcher.ClockStyleSerializer;

public enum NldStyle implements ClockStyleSerializer {

    OUTLINE("outline"),
    MATERIAL("material"),
    STICKER("sticker"),
    MARBLE("marble"),
    WATERCOLOR("watercolor"),
    FILLED("filled"),
    TEXTURE("texture"),
    HATCHING("hatching"),
    GRADIENT("gradient");

    /**
     * Built once from values(), so order runs from OUTLINE to GRADIENT as declared.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serialized;

    private NldStyle(String serialized) {
        this.serialized = serialized;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public String getSerialized() {
        return serialized;
    }
}
