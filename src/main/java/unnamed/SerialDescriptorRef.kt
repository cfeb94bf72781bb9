package unnamed

/** The files' name for kotlinx.serialization's SerialDescriptor. */
typealias SerialDescriptorRef = kotlinx.serialization.descriptors.SerialDescriptor
