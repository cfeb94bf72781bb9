package unnamed

/** The files' name for kotlinx.serialization's builder of a class descriptor's elements. */
typealias ScopeBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
