package unnamed

/** The files' name for kotlinx.serialization's SerialDescriptor of a saved-state value. */
typealias SavedStateDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
