package app.launcher;

/**
 * A colour in OKLCH: lightness 0..1, chroma (0 = grey, about 0.4 at most) and hue in degrees.
 * The theme colour dialog and IconStyler build their presets at a fixed lightness and chroma and
 * take the hue from the wallpaper or a named hue.
 */
public final class ColorJitter {
    public final double lightness;
    public final double chroma;
    public final double hue;

    public ColorJitter(double lightness, double chroma, double hue) {
        this.lightness = lightness;
        this.chroma = chroma;
        this.hue = hue;
    }

    /** Copy with the given components; mask bits 1, 2, 4 keep lightness, chroma, hue. */
    public static ColorJitter adjust(ColorJitter c, double lightness, double chroma, double hue, int mask) {
        return new ColorJitter((mask & 1) != 0 ? c.lightness : lightness,
                (mask & 2) != 0 ? c.chroma : chroma, (mask & 4) != 0 ? c.hue : hue);
    }

    /** The OKLCH form of an sRGB colour (alpha dropped). */
    public static ColorJitter fromArgb(int argb) {
        double r = toLinear(((argb >> 16) & 0xff) / 255.0);
        double g = toLinear(((argb >> 8) & 0xff) / 255.0);
        double b = toLinear((argb & 0xff) / 255.0);
        double l = Math.cbrt(0.4122214708 * r + 0.5363325363 * g + 0.0514459929 * b);
        double m = Math.cbrt(0.2119034982 * r + 0.6806995451 * g + 0.1073969566 * b);
        double s = Math.cbrt(0.0883024619 * r + 0.2817188376 * g + 0.6299787005 * b);
        double lightness = 0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s;
        double a = 1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s;
        double bb = 0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s;
        double hue = Math.toDegrees(Math.atan2(bb, a));
        return new ColorJitter(lightness, Math.hypot(a, bb), hue < 0 ? hue + 360.0 : hue);
    }

    /** The opaque sRGB colour, out-of-gamut channels clipped. */
    public int toArgb() {
        double h = Math.toRadians(hue);
        double a = chroma * Math.cos(h);
        double b = chroma * Math.sin(h);
        double l = cube(lightness + 0.3963377774 * a + 0.2158037573 * b);
        double m = cube(lightness - 0.1055613458 * a - 0.0638541728 * b);
        double s = cube(lightness - 0.0894841775 * a - 1.2914855480 * b);
        int red = toChannel(4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s);
        int green = toChannel(-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s);
        int blue = toChannel(-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s);
        return 0xff000000 | (red << 16) | (green << 8) | blue;
    }

    /** IconStyler's name for toArgb. */
    public int sample() {
        return toArgb();
    }

    private static double cube(double x) {
        return x * x * x;
    }

    private static double toLinear(double c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    private static int toChannel(double linear) {
        double c = linear <= 0.0031308 ? 12.92 * linear : 1.055 * Math.pow(linear, 1 / 2.4) - 0.055;
        return (int) Math.round(Math.max(0.0, Math.min(1.0, c)) * 255.0);
    }
}
