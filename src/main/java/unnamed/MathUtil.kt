package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

object MathUtil {
    /** The element names of [descriptor], taken from its cache when it keeps one. */
    fun cachedSerialNames(descriptor: SerialDescriptor): Set<String> {
        if (descriptor is CachedNames) return descriptor.serialNames
        val names = HashSet<String>(descriptor.elementsCount)
        for (i in 0 until descriptor.elementsCount) names += descriptor.getElementName(i)
        return names
    }
}
