package com.google.android.libraries.navigation.internal.adh;

/**
 * A cell of a latitude/longitude grid. At level n the grid has 2^n rows and 2^n columns; the id c
 * holds the level in its low 5 bits, then the column, then the row.
 */
public final class f {
    private static final int MAX_LEVEL = 29;

    public final long c;
    private final double latitude;
    private final double longitude;

    private f(double latitude, double longitude, int level) {
        this.latitude = latitude;
        this.longitude = longitude;
        long size = 1L << level;
        long row = Math.min(size - 1, (long) Math.floor((latitude + 90) / 180 * size));
        long column = Math.min(size - 1, (long) Math.floor((longitude + 180) / 360 * size));
        this.c = ((row << level | column) << 5) | level;
    }

    /** The smallest cell holding point. */
    public static f a(h point) {
        return new f(point.a, point.b, MAX_LEVEL);
    }

    /** The cell at level holding this one. */
    public f g(int level) {
        return new f(latitude, longitude, level);
    }
}
