package unnamed

/** An image on a server: its URL and the headers to ask with. */
data class RemoteModel(@JvmField val url: String, @JvmField val headers: Map<String, StringHeaderFactory> = emptyMap())
