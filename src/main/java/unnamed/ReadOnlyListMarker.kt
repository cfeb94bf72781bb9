package unnamed

import kotlin.jvm.internal.markers.KMappedMarker

/**
 * Read-only list type.
 */
public interface ReadOnlyListMarker<T> : List<T>, Collection<T>, KMappedMarker
