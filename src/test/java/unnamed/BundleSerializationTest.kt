/*
 * Checks an Android Bundle backend for kotlinx.serialization, run under Robolectric so a real
 * Bundle is available. BundleEncoder writes each property under its element name, and
 * BundleDecoder reads the same keys back; both take the same BundleConfig. A serializer used
 * outside a class has no element name, so the tests set currentKey by hand before a lone primitive
 * or nested write, and the decoder needs the same key to find the value. Other cases cover the
 * fixed serializer factory, the nullable descriptor wrapper and the type-argument lookup.
 */
package unnamed

import android.os.Bundle
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundleSerializationTest {
    @Serializable
    enum class Gear { LOW, HIGH }

    @Serializable
    data class Stop(val name: String, val lat: Double)

    @Serializable
    data class Ride(
        val id: Long, val title: String, val rating: Float, val gear: Gear, val done: Boolean,
        val start: Stop, val stops: List<Stop>, val tags: List<String>, val note: String? = null, val laps: Int = 0,
    )

    /**
     * No contextual or polymorphic serializers are registered, because Ride only needs its
     * generated serializer.
     */
    private val config = BundleConfig(EmptySerializersModule())

    @Test
    fun storesSerializableValueInBundleAndReadsItBack() {
        val ride = Ride(7L, "Coast", 4.5f, Gear.HIGH, true, Stop("Home", 1.5), listOf(Stop("A", 2.0), Stop("B", 3.0)), listOf("sea", "curves"))
        val bundle = Bundle()
        BundleEncoder(bundle, config).encodeSerializableValue(Ride.serializer(), ride)

        /**
         * Top-level properties sit directly in the root bundle under their names rather than in a
         * nested bundle.
         */
        assertEquals("Coast", bundle.getString("title"))
        /**
         * A List<String> is stored as a string ArrayList, so the platform getter reads it
         * directly.
         */
        assertEquals(arrayListOf("sea", "curves"), bundle.getStringArrayList("tags"))
        /**
         * The nested Stop, the list of Stops and the enum all survive the round trip.
         */
        assertEquals(ride, BundleDecoder(bundle, config).decodeSerializableValue(Ride.serializer()))

        // An absent optional element takes its default; an absent required one fails.
        bundle.remove("laps")
        assertEquals(0, BundleDecoder(bundle, config).decodeSerializableValue(Ride.serializer()).laps)
        // A stored value of another type fails as a missing one does.
        bundle.putString("laps", "3")
        assertThrows(IllegalArgumentException::class.java) {
            BundleDecoder(bundle, config).decodeSerializableValue(Ride.serializer())
        }
        bundle.remove("laps")
        /**
         * id has no default, so removing it makes decoding fail. The wrong-typed laps entry is
         * removed first so it cannot be the cause.
         */
        bundle.remove("id")
        assertThrows(IllegalArgumentException::class.java) {
            BundleDecoder(bundle, config).decodeSerializableValue(Ride.serializer())
        }
    }

    @Test
    fun ownSerializersWriteThroughTheEncoderContract() {
        val bundle = Bundle()
        val encoder = BundleEncoder(bundle, config)
        // Set before each write, because a lone primitive serializer supplies no element name of
        // its own.
        encoder.currentKey = "speed"
        encoder.encodeSerializableValue(FloatSerializer, 42.5f)
        // A serializer whose descriptor is not nullable writes null through encodeNull.
        encoder.currentKey = "none"
        encoder.encodeNullableSerializableValue(FloatSerializer, null)

        val decoder = BundleDecoder(bundle, config)
        decoder.currentKey = "speed"
        assertEquals(42.5f, FloatSerializer.deserialize(decoder))
        // The key exists with a null value, which a reader can tell apart from an absent key.
        assertTrue(bundle.containsKey("none"))
        assertNull(bundle.get("none"))

        // The factory ignores the type-argument serializers it is given and returns the one it was
        // built with.
        assertSame(FloatSerializer, FixedSerializerFactory(FloatSerializer).create(listOf(FloatSerializer)))
        val nullable = NullableSerialDescriptor(FloatSerializer.descriptor)
        // The wrapper appends "?" to the wrapped serial name and reports itself nullable.
        assertEquals("kotlin.Float?", nullable.serialName)
        assertTrue(nullable.isNullable)
        // Two wrappers around the same descriptor compare equal, so equality goes by the wrapped
        // descriptor rather than identity.
        assertEquals(NullableSerialDescriptor(FloatSerializer.descriptor), nullable)
        // The serializer lookup takes the class of the first type argument.
        assertEquals(List::class, KTypeClassifierGetter(listOf(typeOf<List<String>>()), 0).invoke())
    }

    @Test
    fun aBundleValueFillsTheRootBundleOrNestsUnderItsKeyAndReadsBackTheSameWay() {
        val value = Bundle().apply { putString("road", "A1") }
        val root = Bundle()
        // With no current key, the value's entries are copied into the root bundle itself.
        BundleEncoder(root, config).encodeSerializableValue(BundleSerializer, value)
        assertEquals("A1", root.getString("road"))
        // Decoding at the root hands back the root bundle object, not a copy.
        assertSame(root, BundleSerializer.deserialize(BundleDecoder(root, config)))

        val keyed = Bundle()
        // With a current key, the value is stored as a nested bundle under that key, and reading
        // it back needs the same key.
        BundleEncoder(keyed, config).apply { currentKey = "extras" }.encodeSerializableValue(BundleSerializer, value)
        assertEquals("A1", keyed.getBundle("extras")!!.getString("road"))
        assertEquals("A1", BundleSerializer.deserialize(BundleDecoder(keyed, config).apply { currentKey = "extras" }).getString("road"))
    }
}
