/*
 * Defines the two colour spaces as KeyedEntry values whose conversions meet at linear sRGB. To
 * turn sRGB into Oklab, apply base.toLinear and then alternate.fromLinear. Each conversion reads
 * three components and returns a new array.
 */
package unnamed;

/**
 * The colour spaces that colours are kept and blended in: sRGB, and Oklab, where
 * perceived lightness and hue change evenly.
 */
public final class KeyedEntries {
    public static final KeyedEntry base = new KeyedEntry("sRGB IEC61966-2.1", 0, KeyedEntries::srgbToLinear, KeyedEntries::linearToSrgb);
    public static final KeyedEntry alternate = new KeyedEntry("Oklab", 17, KeyedEntries::oklabToLinear, KeyedEntries::linearToOklab);

    private KeyedEntries() {
    }

    static float[] srgbToLinear(float[] v) {
        float[] out = new float[3];
        for (int i = 0; i < 3; i++) {
            double c = v[i];
            // Undoes the sRGB transfer curve: a linear segment up to 0.04045 and a 2.4 power above
            // it, so 0.5 gives about 0.214.
            out[i] = (float) (c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return out;
    }

    static float[] linearToSrgb(float[] v) {
        float[] out = new float[3];
        for (int i = 0; i < 3; i++) {
            double c = v[i];
            // Applies the inverse curve, so 0.214 maps back to about 0.5.
            out[i] = (float) (c <= 0.0031308 ? c * 12.92 : 1.055 * Math.pow(c, 1 / 2.4) - 0.055);
        }
        return out;
    }

    static float[] linearToOklab(float[] v) {
        // Maps linear sRGB to LMS and takes cube roots before the second matrix; white (1,1,1)
        // gives L near 1 and a, b near 0.
        double l = Math.cbrt(0.4122214708 * v[0] + 0.5363325363 * v[1] + 0.0514459929 * v[2]);
        double m = Math.cbrt(0.2119034982 * v[0] + 0.6806995451 * v[1] + 0.1073969566 * v[2]);
        double s = Math.cbrt(0.0883024619 * v[0] + 0.2817188376 * v[1] + 0.6299787005 * v[2]);
        return new float[] {
            (float) (0.2104542553 * l + 0.7936177850 * m - 0.0040720468 * s),
            (float) (1.9779984951 * l - 2.4285922050 * m + 0.4505937099 * s),
            (float) (0.0259040371 * l + 0.7827717662 * m - 0.8086757660 * s),
        };
    }

    static float[] oklabToLinear(float[] v) {
        // Cubing undoes the cube roots, and the matrix then maps LMS back to linear sRGB.
        double l = Math.pow(v[0] + 0.3963377774 * v[1] + 0.2158037573 * v[2], 3);
        double m = Math.pow(v[0] - 0.1055613458 * v[1] - 0.0638541728 * v[2], 3);
        double s = Math.pow(v[0] - 0.0894841775 * v[1] - 1.2914855480 * v[2], 3);
        return new float[] {
            (float) (4.0767416621 * l - 3.3077115913 * m + 0.2309699292 * s),
            (float) (-1.2684380046 * l + 2.6097574011 * m - 0.3413193965 * s),
            (float) (-0.0041960863 * l - 0.7034186147 * m + 1.7076147010 * s),
        };
    }
}
