package unnamed

/** The files' name for kotlinx.serialization's PolymorphicSerializer of an open or interface type. */
typealias ClassSerializer<T> = kotlinx.serialization.PolymorphicSerializer<T>
