package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$Marble$ColorPalette;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$Material$Shade;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$Material$Thickness;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$Outline$FillType;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$Outline$Thickness;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$Sticker$ColorPalette;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$Watercolor$ColorPalette;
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

    /** Whether the style is still experimental (the icon-pack picker leaves those out): none is known to be. */
    public boolean getExperimental() {
        return false;
    }

    /**
     * Whether the style brings its own custom icons (then folders and apps get their own stylers,
     * ShortcutIconProvider): none of the built-in styles is known to.
     */
    public boolean getCustomIcons() {
        return false;
    }

    /** The style's answer to IconSource.getHostState: none known. */
    public Object getState() {
        return null;
    }

    /** The stored pack name: "~nld." + the style's serialized form + "." + each option's, in order. */
    public String getKey() {
        StringBuilder key = new StringBuilder(PREFIX).append(serialized.getSerialized());
        for (Object option : options) {
            key.append('.').append(((ClockStyleSerializer) option).getSerialized());
        }
        return key.toString();
    }

    public static boolean isSupported(String key) {
        return find(key) != null;
    }

    /**
     * The configuration a stored pack name stands for; null when it names no built-in style. Options
     * missing from the name, or unknown to this version, take the picker's defaults.
     */
    public static IconPackConfig find(String key) {
        if (key == null || !key.startsWith(PREFIX)) {
            return null;
        }
        String[] parts = key.substring(PREFIX.length()).split("\\.");
        NldStyle style = byName(NldStyle.values(), parts, 0, null);
        if (style == null) {
            return null;
        }
        switch (style) {
            case MATERIAL:
                return new MaterialConfig(byName(NldConfig$Material$Shade.values(), parts, 1, NldConfig$Material$Shade.VIVID),
                        byName(NldConfig$Material$Thickness.values(), parts, 2, NldConfig$Material$Thickness.BOLD));
            case OUTLINE:
                return new WatercolorConfig(byName(NldConfig$Outline$FillType.values(), parts, 1, NldConfig$Outline$FillType.NO_FILL),
                        byName(NldConfig$Outline$Thickness.values(), parts, 2, NldConfig$Outline$Thickness.THIN));
            case STICKER:
                return new StickerConfig(byName(NldConfig$Sticker$ColorPalette.values(), parts, 1, NldConfig$Sticker$ColorPalette.APP_COLORS));
            case MARBLE:
                return new GradientConfig(byName(NldConfig$Marble$ColorPalette.values(), parts, 1, NldConfig$Marble$ColorPalette.WHITE));
            case WATERCOLOR:
                return new WatercolorStyle(byName(NldConfig$Watercolor$ColorPalette.values(), parts, 1, NldConfig$Watercolor$ColorPalette.APP_COLORS));
            case FILLED:
                return new MixedConfig();
            case TEXTURE:
                return new DefaultConfig();
            case HATCHING:
                return new HatchingConfig();
            case GRADIENT:
                return new NoIconConfig();
            default:
                return null;
        }
    }

    /** The constant whose serialized form is parts[index]; fallback when there is none. */
    private static <T extends ClockStyleSerializer> T byName(T[] values, String[] parts, int index, T fallback) {
        if (index < parts.length) {
            for (T value : values) {
                if (parts[index].equals(String.valueOf(value.getSerialized()))) {
                    return value;
                }
            }
        }
        return fallback;
    }

    private static final String PREFIX = "~nld.";

    /** Kotlin companion of the class (callers touch it before the lookups). */
    public static final class CompanionObject {
    }
}
