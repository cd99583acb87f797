/*
 * Sets up six shared palette objects. Each holds three float triples named base, tint and shadow.
 * The constructor gives every object the same defaults, and the static initializer then overwrites
 * chosen elements. The result is a grid of two base settings crossed with three tint settings, and
 * shadow is never changed. The arrays are final, but any caller can still write their elements.
 */
package app.launcher;

public final class ColorPalette3 {
    public static final ColorPalette3 accent;
    public static final ColorPalette3 highlight;
    public static final ColorPalette3 instance;
    public static final ColorPalette3 primary;
    public static final ColorPalette3 secondary;
    public static final ColorPalette3 tertiary;
    public final float[] hsvBase;
    public final float[] hsvShadow;
    public final float[] hsvTint;

    static {
        // Instance, primary and secondary get base {0.35, 1.0, 1.0}. Tertiary, accent and
        // highlight get {0.0, 0.3, 0.4}, keeping the default first element.
        ColorPalette3 colorPalette3 = new ColorPalette3();
        instance = colorPalette3;
        colorPalette3.hsvTint[0] = 0.55f;
        colorPalette3.hsvTint[1] = 0.74f;
        colorPalette3.hsvBase[0] = 0.35f;
        colorPalette3.hsvBase[1] = 1.0f;
        ColorPalette3 colorPalette32 = new ColorPalette3();
        primary = colorPalette32;
        colorPalette32.hsvTint[0] = 0.3f;
        colorPalette32.hsvTint[1] = 0.5f;
        colorPalette32.hsvTint[2] = 0.7f;
        colorPalette32.hsvBase[0] = 0.35f;
        colorPalette32.hsvBase[1] = 1.0f;
        ColorPalette3 colorPalette33 = new ColorPalette3();
        secondary = colorPalette33;
        colorPalette33.hsvTint[1] = 0.26f;
        colorPalette33.hsvTint[2] = 0.45f;
        colorPalette33.hsvBase[0] = 0.35f;
        colorPalette33.hsvBase[1] = 1.0f;
        // From here the tints repeat the first three objects in order. Tertiary matches instance
        // with {0.55, 0.74, 1.0}, accent matches primary with {0.3, 0.5, 0.7}, and highlight
        // matches secondary with {0.0, 0.26, 0.45}.
        ColorPalette3 colorPalette34 = new ColorPalette3();
        tertiary = colorPalette34;
        colorPalette34.hsvTint[0] = 0.55f;
        colorPalette34.hsvTint[1] = 0.74f;
        colorPalette34.hsvBase[1] = 0.3f;
        colorPalette34.hsvBase[2] = 0.4f;
        ColorPalette3 colorPalette35 = new ColorPalette3();
        accent = colorPalette35;
        colorPalette35.hsvTint[0] = 0.3f;
        colorPalette35.hsvTint[1] = 0.5f;
        colorPalette35.hsvTint[2] = 0.7f;
        colorPalette35.hsvBase[1] = 0.3f;
        colorPalette35.hsvBase[2] = 0.4f;
        ColorPalette3 colorPalette36 = new ColorPalette3();
        highlight = colorPalette36;
        colorPalette36.hsvTint[1] = 0.26f;
        colorPalette36.hsvTint[2] = 0.45f;
        colorPalette36.hsvBase[1] = 0.3f;
        colorPalette36.hsvBase[2] = 0.4f;
    }

    /**
     * Elements the static initializer leaves alone keep these defaults: base and tint start at
     * {0.0, 0.5, 1.0}, and shadow at {0.24, 0.52, 0.24}.
     */
    public ColorPalette3() {
        float[] fArr = new float[3];
        fArr[0] = 0.0f;
        fArr[1] = 0.5f;
        fArr[2] = 1.0f;
        this.hsvBase = fArr;
        float[] fArr2 = new float[3];
        fArr2[0] = 0.0f;
        fArr2[1] = 0.5f;
        fArr2[2] = 1.0f;
        this.hsvTint = fArr2;
        float[] fArr3 = new float[3];
        fArr3[0] = 0.24f;
        fArr3[1] = 0.52f;
        fArr3[2] = 0.24f;
        this.hsvShadow = fArr3;
    }
}
