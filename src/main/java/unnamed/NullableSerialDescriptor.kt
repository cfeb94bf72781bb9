/*
 * Wraps a descriptor to mark it as nullable. Every member is delegated to the wrapped descriptor
 * except serialName, which gains a trailing question mark, and isNullable, which is always true.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class NullableSerialDescriptor(val original: SerialDescriptor) : SerialDescriptor by original, CachedNames {
    override val serialName: String = original.serialName + '?'
    override val serialNames: Set<String> = MathUtil.cachedSerialNames(original)
    override val isNullable: Boolean = true

    /**
     * Equality depends only on the wrapped descriptor, and the hash is that descriptor's hash
     * times 31, so equal wrappers hash equally.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is NullableSerialDescriptor -> false
        original != other.original -> false
        else -> true
    }

    override fun hashCode(): Int = original.hashCode() * 31
    override fun toString(): String = "$original?"
}
