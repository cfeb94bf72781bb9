package unnamed

/** Makes the request for a standard Play Integrity token. */
interface IntegrityRequestSource {
    fun createStandardIntegrityRequest(): Any
}

/** An integrity token request of the given [type]. */
class IntegrityRequest(val type: String)
