/*
 * Holds a pair of doubles, u and v, whose equality and hash are both defined through the
 * two-element list from toList. Two instances with equal list contents therefore compare equal and
 * hash alike.
 */
package unnamed;

import io.flutter.plugins.inapppurchase.MessagesPigeonUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MarkerAnchorDto {
    public final double u;
    public final double v;

    public MarkerAnchorDto(double d, double d2) {
        this.u = d;
        this.v = d2;
    }

    public final List toList() {
        return CollectionsKt.listOf(new Double[]{Double.valueOf(this.u), Double.valueOf(this.v)});
    }

    public boolean equals(Object obj) {
        // The type check comes first, so null and objects of other types return false before the
        // identity check is reached.
        if (!(obj instanceof MarkerAnchorDto)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return MessagesPigeonUtils.INSTANCE.deepEquals(toList(), ((MarkerAnchorDto) obj).toList());
    }

    public int hashCode() {
        return toList().hashCode();
    }

    public String toString() {
        return "MarkerAnchorDto(u=" + this.u + ", v=" + this.v + ")";
    }
}
