package unnamed

import com.nimbusds.jose.shaded.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.MalformedURLException
import java.net.UnknownHostException

/** Converts values of one type to and from JSON. */
abstract class JsonAdapter {
    /** Reading parses text already in memory, so only malformed JSON or a bad URL or host fails it. */
    @Throws(MalformedJsonException::class, MalformedURLException::class, UnknownHostException::class)
    abstract fun read(jsonReader: JsonReader): Any?

    @Throws(IOException::class)
    abstract fun write(jsonWriter: JsonWriter, value: Any?)
}
