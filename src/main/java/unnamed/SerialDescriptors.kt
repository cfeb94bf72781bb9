/*
 * Wraps kotlinx.serialization's buildClassSerialDescriptor so callers pass type parameters as an
 * array and take the builder as a plain argument.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/**
 * Whatever builderAction returns is ignored.
 */
object SerialDescriptors {
    /** A class descriptor named [serialName], whose elements [builderAction] adds. */
    fun buildClassSerialDescriptor(
        serialName: String,
        typeParameters: Array<SerialDescriptor>,
        builderAction: (ScopeBuilder) -> Any?,
    ): SavedStateDescriptor = buildClassSerialDescriptor(serialName, *typeParameters) { builderAction(this) }
}
