/*
 * Wraps a Composer so that two wrappers are equal exactly when their composers are equal, with the
 * hash code and string form following the composer.
 */
package unnamed

import androidx.compose.runtime.Composer

class SkippableUpdater(@JvmField val composer: Composer) {

    override fun equals(other: Any?): Boolean {
        if (other is SkippableUpdater) {
            val otherComposer = other.composer
            if (composer == otherComposer) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = composer.hashCode()

    override fun toString(): String = "SkippableUpdater(composer=$composer)"
}
