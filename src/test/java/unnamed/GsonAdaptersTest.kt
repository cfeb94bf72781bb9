/*
 * Tests JSON adapters built on shaded gson classes: an untyped object adapter, a map adapter, a
 * runtime-type wrapper and an enum adapter. A small AdapterFactory maps String to a plain string
 * adapter, Any to ObjectTypeAdapter reading numbers as doubles, and StringBuilder to an adapter of
 * the reflective kind. json() returns whatever an adapter writes.
 */
package unnamed

import com.nimbusds.jose.shaded.gson.JsonSyntaxException
import com.nimbusds.jose.shaded.gson.stream.MalformedJsonException
import java.io.StringWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class GsonAdaptersTest {
    private val strings = object : JsonAdapter() {
        override fun read(jsonReader: JsonReader) = jsonReader.nextString()
        override fun write(jsonWriter: JsonWriter, value: Any?) { jsonWriter.value(value as String?) }
    }
    private val reflective = object : PlaceholderAdapter() {
        override fun read(jsonReader: JsonReader) = null
        override fun write(jsonWriter: JsonWriter, value: Any?) { jsonWriter.value("reflective") }
    }
    /**
     * Each factory returns null for types it does not handle, so the first one that matches
     * supplies the adapter.
     */
    private val gson: AdapterFactory = AdapterFactory(listOf(
        { _, t -> if (t.type == String::class.java) strings else null },
        { g, t -> if (t.type == Any::class.java) ObjectTypeAdapter(g, ToNumberPolicy.DOUBLE) else null },
        { _, t -> if (t.type == StringBuilder::class.java) reflective else null },
    ))

    private fun json(write: (JsonWriter) -> Unit) = StringWriter().also { write(JsonWriter(it)) }.toString()

    @Test
    fun untypedJsonReadsIntoListsMapsAndDoublesAndWritesBack() {
        val objects = gson.getAdapter(TypeToken(Any::class.java))
        // Under ToNumberPolicy.DOUBLE, 1 reads as 1.0 and -2.5e1 as -25.0. Objects become maps,
        // arrays become lists, and JSON null stays null inside them.
        val read = objects.read(JsonReader("""{"a": [1, "x\n", true, null, {"b": {}}], "c": -2.5e1}"""))
        assertEquals(mapOf("a" to listOf(1.0, "x\n", true, null, mapOf("b" to emptyMap<Any, Any>())), "c" to -25.0), read)
        // Writing goes by the value's runtime type: a String uses the string adapter, and a bare
        // Any() writes an empty object.
        assertEquals("\"ride\"", json { objects.write(it, "ride") })
        assertEquals("{}", json { objects.write(it, Any()) })
        // A missing value and an unclosed array both throw MalformedJsonException instead of
        // returning partial data.
        assertThrows(MalformedJsonException::class.java) { objects.read(JsonReader("""{"a": }""")) }
        assertThrows(MalformedJsonException::class.java) { objects.read(JsonReader("""[1, 2""")) }
    }

    /**
     * Keys use the string adapter, values use the untyped adapter, and each map is created as a
     * LinkedHashMap.
     */
    private fun mapAdapter() = MultiModeTypeAdapter(MapAdapterFactory(), gson, String::class.java, strings,
        Any::class.java, gson.getAdapter(TypeToken(Any::class.java))) { LinkedHashMap<Any?, Any?>() }

    @Test
    fun mapsReadFromObjectsOrPairsRejectDuplicatesAndWriteAsObjects() {
        val maps = mapAdapter()
        assertEquals(mapOf("a" to "x", "b" to 2.0), maps.read(JsonReader("""{"a": "x", "b": 2}""")))
        // Besides an object, a map can be read from an array of [key, value] pairs.
        assertEquals(mapOf("k" to true), maps.read(JsonReader("""[["k", true]]""")))
        assertNull(maps.read(JsonReader("null")))
        // A repeated key is rejected, and the message names it.
        val e = assertThrows(JsonSyntaxException::class.java) { maps.read(JsonReader("""{"a": 1, "a": 2}""")) }
        assertEquals("duplicate key: a", e.message)
        // Null values are written out explicitly, and keys keep insertion order.
        assertEquals("""{"a":"x","n":null}""", json { maps.write(it, linkedMapOf("a" to "x", "n" to null)) })
    }

    @Test
    fun runtimeTypeAdapterIsUsedUnlessItIsOnlyReflective() {
        val declared = object : JsonAdapter() {
            override fun read(jsonReader: JsonReader) = null
            override fun write(jsonWriter: JsonWriter, value: Any?) { jsonWriter.value("declared") }
        }
        // The wrapper holds a declared CharSequence adapter. For a StringBuilder the runtime
        // adapter is the reflective kind, so the declared one writes; for a String the runtime
        // string adapter wins.
        val wrapper = MultiModeTypeAdapter(gson, declared, CharSequence::class.java)
        assertEquals("\"declared\"", json { wrapper.write(it, StringBuilder("s")) })
        assertEquals("\"s\"", json { wrapper.write(it, "s") })
        // When the declared adapter is itself of the reflective kind, the runtime one is used.
        assertEquals("\"reflective\"", json { MultiModeTypeAdapter(gson, reflective, CharSequence::class.java).write(it, StringBuilder()) })
        // A freshly made DelegatingAdapter as the declared adapter is expected to fail with
        // IllegalStateException when written through.
        val unresolved = MultiModeTypeAdapter(gson, DelegatingAdapter(), CharSequence::class.java)
        assertThrows(IllegalStateException::class.java) { json { unresolved.write(it, StringBuilder()) } }
    }

    enum class Heading {
        /**
         * NORTH reads from its label or the alternate "n" and writes its label; SOUTH has no
         * label.
         */
        @EnumLabel("north", alternate = ["n"]) NORTH,
        SOUTH;

        /**
         * toString differs from name, so the test can tell matching by name apart from matching by
         * toString text.
         */
        override fun toString() = name.lowercase() + "ward"
    }

    @Test
    fun enumsReadByLabelAlternateOrTextAndWriteTheirLabel() {
        val headings = MultiModeTypeAdapter(Heading::class.java)
        // "SOUTH" matches the name and "southward" the toString. An unknown "east" and JSON null
        // both read as null instead of throwing.
        val read = listOf("\"north\"", "\"n\"", "\"SOUTH\"", "\"southward\"", "\"east\"", "null").map { headings.read(JsonReader(it)) }
        assertEquals(listOf(Heading.NORTH, Heading.NORTH, Heading.SOUTH, Heading.SOUTH, null, null), read)
        assertEquals("\"north\"", json { headings.write(it, Heading.NORTH) })
    }
}
