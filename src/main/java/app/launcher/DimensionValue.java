/*
 * Computes a float from a SizeConfig, chosen by a fixed mode: mode 0 adds padding to base, mode 1
 * adds spacing to base, and any other mode returns base alone.
 */
package app.launcher;

public final class DimensionValue extends FloatSource {
    public final SizeConfig sizeSource;
    public final int mode;

    public DimensionValue(SizeSource sizeSource, int mode) {
        super(sizeSource);
        this.mode = mode;
        this.sizeSource = sizeSource;
    }

    @Override
    public final float getValue() {
        // With base 10, padding 4 and spacing 2, mode 0 gives 14, mode 1 gives 12 and mode 7 gives
        // 10.
        switch (this.mode) {
            case 0:
                SizeConfig sizeSource = this.sizeSource;
                return sizeSource.base + sizeSource.padding;
            case 1:
                SizeConfig sizeSource2 = this.sizeSource;
                return sizeSource2.base + sizeSource2.spacing;
            default:
                return this.sizeSource.base;
        }
    }
}
