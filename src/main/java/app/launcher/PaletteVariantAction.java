/*
 * Applies every palette of one family to a ColorTarget, with the family chosen by variant: 0 is
 * Marble, 1 is Sticker, and any other value is Watercolor. Each palette goes through
 * Battery.applyPalette with a PaletteCallback that carries the same family number. The result is
 * always ReportState.COMPLETE.
 */
package app.launcher;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig;

public final class PaletteVariantAction extends FactoryBase implements ClickListener {
    public final int variant;
    public final Battery owner;

    public PaletteVariantAction(Battery battery, int variantId) {
        super(1);
        this.variant = variantId;
        this.owner = battery;
    }

    @Override
    public final Object transform(Object input) {
        ColorTarget target = (ColorTarget) input;
        switch (variant) {
            case 0:
                for (NldConfig.Marble.ColorPalette palette : (Iterable<NldConfig.Marble.ColorPalette>) NldConfig.Marble.ColorPalette.getEntries()) {
                    Battery.applyPalette(owner, target, palette, new PaletteCallback(target, 0));
                }
                break;
            case 1:
                for (NldConfig.Sticker.ColorPalette palette : (Iterable<NldConfig.Sticker.ColorPalette>) NldConfig.Sticker.ColorPalette.getEntries()) {
                    Battery.applyPalette(owner, target, palette, new PaletteCallback(target, 1));
                }
                break;
            // Any variant other than 0 or 1, such as 5, falls through to the Watercolor palettes.
            default:
                for (NldConfig.Watercolor.ColorPalette palette : (Iterable<NldConfig.Watercolor.ColorPalette>) NldConfig.Watercolor.ColorPalette.getEntries()) {
                    Battery.applyPalette(owner, target, palette, new PaletteCallback(target, 2));
                }
                break;
        }
        return ReportState.COMPLETE;
    }
}
