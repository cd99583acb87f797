package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle;

import java.util.List;

/**
 * The configuration of a built-in ("~nld.") icon pack: its style and the chosen variants of that
 * style (NldConfig$...: thickness, shade, fill, colour palette). Each style's config extends it
 * (WatercolorStyle; the others are not in the tree). The stored pack name is built from the
 * style's serialized form (DialogActionContinuation2 case 4 matches "~nld." + serialized + ".%").
 */
public abstract class IconPackConfig {
    public static final CompanionObject Companion = new CompanionObject();

    /** The style; its getSerialized() is the pack name's second part. */
    public final NldStyle serialized;
    /** The style's chosen variants, in the order they are stored. */
    public final List options;
    /** Whether the icons follow the system's dynamic (Material You) colours. */
    public final boolean dynamicColors;
    /** The other two flags the configs pass; what they switch is not named in the tree. */
    public final boolean secondFlag;
    public final boolean thirdFlag;

    protected IconPackConfig(NldStyle style, List options, boolean dynamicColors, boolean secondFlag, boolean thirdFlag) {
        this.serialized = style;
        this.options = options;
        this.dynamicColors = dynamicColors;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    /** Kotlin companion of the class (callers touch it before the lookups). */
    public static final class CompanionObject {
    }
}
