/*
 * Immutable value holder for one float multiplier; equality, hashing and the text form are all
 * derived from that single field.
 */
package unnamed;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float f) {
        this.multiplier = f;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof BaselineShift) {
            // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which
            // keeps equals consistent with Float.hashCode below.
            if (Float.compare(this.multiplier, ((BaselineShift) obj).multiplier) == 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ')';
    }
}
