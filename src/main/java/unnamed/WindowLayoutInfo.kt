/*
 * Wraps a window's display features as a value whose equality and hash both rest on the feature
 * list.
 */
package unnamed

public class WindowLayoutInfo(public val displayFeatures: List<DisplayFeature>) {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // Requiring the exact runtime class means an instance of a subclass never equals this one.
        if (other == null || WindowLayoutInfo::class.java != other.javaClass)
            return false
        val otherInfo = other as WindowLayoutInfo?
        return displayFeatures == otherInfo?.displayFeatures
    }

    override fun hashCode(): Int = displayFeatures.hashCode()

    override fun toString(): String =
        displayFeatures.joinToString(", ", "WindowLayoutInfo{ DisplayFeatures[", "] }")
}
