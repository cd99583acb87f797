/*
 * Value object holding three color ints for a wallpaper card. Equality, hashing and the string
 * form are all built from these three fields.
 */
package app.launcher;

public final class WallpaperCardColors {
    public final int titleColor;
    public final int rippleColor;
    public final int scrimColor;

    public WallpaperCardColors(int titleColor, int rippleColor, int scrimColor) {
        this.titleColor = titleColor;
        this.rippleColor = rippleColor;
        this.scrimColor = scrimColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperCardColors)) {
            return false;
        }
        WallpaperCardColors that = (WallpaperCardColors) other;
        // Equal only when all three colors match, which makes instances usable as map keys or for
        // change detection.
        return this.titleColor == that.titleColor && this.rippleColor == that.rippleColor && this.scrimColor == that.scrimColor;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 hash, which wraps silently on overflow. Colors 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return (((this.titleColor * 31) + this.rippleColor) * 31) + this.scrimColor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WallpaperCardColors(titleColor=");
        sb.append(this.titleColor);
        sb.append(", rippleColor=");
        sb.append(this.rippleColor);
        sb.append(", scrimColor=");
        return ProtoUtil.finishString(sb, this.scrimColor, ")");
    }
}
