/*
 * Immutable pair of ints, row and column, with value equality and a matching hash.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class IntPair extends el {
    public final int row;
    public final int column;

    public IntPair(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof el)) {
            return false;
        }
        el other = (el) obj;
        return this.row == ((IntPair) other).row && this.column == ((IntPair) other).column;
    }

    @Override
    public final int hashCode() {
        // Row is xored with 1000003 and multiplied by it before column is xored in, so swapped
        // pairs such as (1, 2) and (2, 1) generally hash differently.
        return (this.row ^ 1000003) * 1000003 ^ this.column;
    }

    @Override
    public final String toString() {
        return com.google.android.libraries.navigation.internal.b.c.n(this.column, this.row, (byte) 3, "{", ", ", "}");
    }
}
