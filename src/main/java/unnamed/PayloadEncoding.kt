package unnamed

/** The name of the format an event payload is encoded in, such as "proto". */
data class PayloadEncoding(@JvmField val name: String)
