package dralalio.launcher.text;

import app.launcher.ClockStyleSerializer;

/**
 * Clock styles, stored by number under CLOCK_STYLE. A style with a font resource draws the clock in
 * that font, scaled; DEFAULT has none, so the clock uses the font set's clock font. The other
 * styles' fonts are not in the tree (res/font holds only the Josefin Sans and Work Sans faces), so
 * only DEFAULT is listed.
 */
public enum ClockStyle implements ClockStyleSerializer {
    DEFAULT(0, null, 1.0f);

    private final int serialized;
    private final Integer fontResId;
    private final float scalingFactor;

    ClockStyle(int serialized, Integer fontResId, float scalingFactor) {
        this.serialized = serialized;
        this.fontResId = fontResId;
        this.scalingFactor = scalingFactor;
    }

    @Override
    public Integer getSerialized() {
        return serialized;
    }

    public Integer getFontResId() {
        return fontResId;
    }

    public float getScalingFactor() {
        return scalingFactor;
    }
}
