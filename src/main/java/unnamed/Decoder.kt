package unnamed

/** The files' name for kotlinx.serialization's Decoder. */
typealias Decoder = kotlinx.serialization.encoding.Decoder
