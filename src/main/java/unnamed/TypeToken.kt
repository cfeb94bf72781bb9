package unnamed

import java.lang.reflect.Type

/** A type to look an adapter up by; equal when the types are. */
data class TypeToken(@JvmField val type: Type)
