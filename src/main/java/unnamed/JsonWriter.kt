package unnamed

import java.io.Writer

/** Writes compact JSON to a Writer: gson's JsonWriter, as nimbus-jose-jwt ships it, under the name the adapters use. */
class JsonWriter(out: Writer) : com.nimbusds.jose.shaded.gson.stream.JsonWriter(out)
