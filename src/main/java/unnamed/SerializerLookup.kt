package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull

/** Finds the generated or built-in serializer of a class, or null when it has none. */
object SerializerLookup {
    @OptIn(InternalSerializationApi::class)
    fun serializerFor(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()
}
