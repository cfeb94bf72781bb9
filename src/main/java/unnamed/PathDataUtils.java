package unnamed;

import java.util.Arrays;

/** Helpers over vector path data. */
public final class PathDataUtils {
    private PathDataUtils() {}

    /** A copy that shares no arrays with source; null stays null. */
    public static PathPoint[] deepCopy(PathPoint[] source) {
        if (source == null) {
            return null;
        }
        PathPoint[] copy = new PathPoint[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathPoint(source[i].type, Arrays.copyOf(source[i].params, source[i].params.length));
        }
        return copy;
    }

    /** True when both have the same commands, each with as many numbers, so one can morph into the other. */
    public static boolean haveSameStructure(PathPoint[] a, PathPoint[] b) {
        if (a == null || b == null || a.length != b.length) {
            return false;
        }
        for (int i = 0; i < a.length; i++) {
            if (a[i].type != b[i].type || a[i].params.length != b[i].params.length) {
                return false;
            }
        }
        return true;
    }
}
