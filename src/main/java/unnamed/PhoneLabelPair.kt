/*
 * Value pair of a numeric label and a custom label string; equality and hash code use both fields.
 */
package unnamed

class PhoneLabelPair(@JvmField val label: Int, @JvmField val customLabel: String) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PhoneLabelPair) {
                if (label == other.label && customLabel == other.customLabel) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 times the label plus the string hash, so label 2 with string hash h gives
        // 62 + h.
        val i = label.hashCode() * 31
        return customLabel.hashCode() + i
    }

    override fun toString(): String {
        return "PhoneLabelPair(label=$label, customLabel=$customLabel)"
    }
}
