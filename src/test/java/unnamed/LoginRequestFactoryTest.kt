/*
 * Runs under Robolectric and tests separate helpers on LoginRequestFactory. They cover byte
 * strings from hex and UTF-8, a modular reduction, and extraction of event parameters from a view
 * tree. They also cover turning a profile reply into the SDK's current profile, a lazily started
 * sharing command, packed-float scaling and row placement, opening files and key agreements, and a
 * shared matcher. Only the profile test changes global SDK state.
 */
package unnamed

import android.os.ParcelFileDescriptor
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.packFloats
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.ParameterComponent
import java.io.File
import java.math.BigInteger
import javax.crypto.KeyAgreement
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginRequestFactoryTest {
    /**
     * JUnit creates a new test class instance for each test, so every test gets a fresh factory.
     */
    private val factory = LoginRequestFactory(6, 0)

    @Test
    fun byteStringsFromHexTextAndCopies() {
        assertArrayEquals(byteArrayOf(0x0a, 0xff.toByte()), LoginRequestFactory.parseHex("0aFF").data)
        // Hex text of odd length is refused, because three digits cannot make whole bytes.
        assertThrows(IllegalArgumentException::class.java) { LoginRequestFactory.parseHex("abc") }
        // g is not a hex digit, so parsing fails.
        assertThrows(IllegalArgumentException::class.java) { LoginRequestFactory.parseHex("0g") }
        val utf8 = LoginRequestFactory.fromUtf8("é")
        // é encodes as the two UTF-8 bytes C3 A9, and text decodes them back.
        assertArrayEquals(byteArrayOf(0xc3.toByte(), 0xa9.toByte()), utf8.data)
        assertEquals("é", utf8.text)
        val source = byteArrayOf(1, 2)
        val copy = LoginRequestFactory.copyBytes(source)
        // Changing the source after copying does not reach the copy, so copyBytes does not share
        // the source array.
        source[0] = 9
        assertArrayEquals(byteArrayOf(1, 2), copy.data)
    }

    @Test
    fun montgomeryReductionGivesTheInverseOfAPowerOfTwo() {
        val modulus = 1000003
        val two32 = BigInteger.TWO.pow(32)
        // inverse is the negated inverse of the modulus modulo 2^32, the word constant used by
        // Montgomery reduction.
        val inverse = BigInteger.valueOf(modulus.toLong()).modInverse(two32).negate().mod(two32).toInt()
        for (bits in listOf(1, 32, 40, 75)) {
            val r = BigInteger.valueOf(LoginRequestFactory.modularReduce(modulus, inverse, bits).toLong())
            // The check is r * 2^bits ≡ 1 (mod modulus), so the result is the inverse of 2^bits,
            // also for 40 and 75 bits, which exceed one 32-bit word.
            assertEquals(BigInteger.ONE, r.shiftLeft(bits).mod(BigInteger.valueOf(modulus.toLong())))
        }
        assertEquals(6, LoginRequestFactory(modulus).kind)
    }

    @Test
    fun codelessParametersComeFromLiteralsAndViewsOnTheirPath() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val root = LinearLayout(context)
        val label = TextView(context).apply { text = "Total" }
        val price = TextView(context).apply { text = "12.50" }
        root.addView(label)
        // A GONE TextView sits between label and price, so price is the third child.
        root.addView(TextView(context).apply { visibility = android.view.View.GONE })
        root.addView(price)
        fun parameter(json: String) = ParameterComponent(JSONObject(json))
        val binding = EventBinding(
            "Purchase", EventBinding.MappingMethod.MANUAL, EventBinding.ActionType.CLICK, "1", emptyList(),
            listOf(
                parameter("""{"name":"currency","value":"EUR"}"""),
                parameter("""{"name":"price","path":[{"class_name":"LinearLayout"},{"class_name":"android.widget.TextView","index":1}],"path_type":"absolute"}"""),
                parameter("""{"name":"title","path":[{"class_name":".."},{"class_name":"TextView","text":"Total","match_bitmask":2}],"path_type":"relative"}"""),
                parameter("""{"name":"missing","path":[{"class_name":"Button"}],"path_type":"absolute"}"""),
            ),
            "", "absolute", "",
        )
        // Absolute paths resolve from root and relative paths from the clicked view price;
        // currency comes straight from its literal value.
        val parameters = LoginRequestFactory.extractParameters(binding, root, price)
        // The Button path matches nothing, so missing is left out instead of being added empty.
        assertEquals(setOf("currency", "price", "title"), parameters.keySet())
        assertEquals("EUR", parameters.getString("currency"))
        // The TextView at index 1 resolves to price, not to the GONE child, so hidden views are
        // not counted.
        assertEquals("12.50", parameters.getString("price"))
        // The relative path climbs from price to its parent with .. and then matches the TextView
        // whose text is Total.
        assertEquals("Total", parameters.getString("title"))
    }

    @Test
    fun meAnswerBecomesTheCurrentProfile() {
        // The SDK's background work (its settings fetch from the network) is dropped: tests stay offline.
        FacebookSdk.setExecutor { }
        FacebookSdk.setApplicationId("1234")
        FacebookSdk.setClientToken("token")
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(ApplicationProvider.getApplicationContext())
        factory.handleUserProfile(JSONObject("""{"id":"7","first_name":"Ada","name":"Ada L","link":"https://example.org/7"}"""))
        val profile = Profile.getCurrentProfile()!!
        assertEquals("7", profile.id)
        assertEquals("Ada L", profile.name)
        assertEquals("https://example.org/7", profile.linkUri.toString())
        // The reply has no picture field, so the profile has no picture URI.
        assertNull(profile.pictureUri)
        // A null reply leaves the current profile in place rather than clearing it.
        factory.handleUserProfile(null)
        assertEquals("7", Profile.getCurrentProfile()!!.id)
    }

    @Test
    fun lazilyStartsWithTheFirstSubscriber() = runBlocking {
        val subscribers = MutableStateFlow(0)
        val commands = factory.createFlowAdapter(subscribers)
        // While there are zero subscribers no command arrives within 50 ms.
        assertNull(withTimeoutOrNull(50) { commands.first() })
        val first = async { commands.first() }
        // yield lets the async block start collecting before the subscriber count is raised.
        yield()
        subscribers.value = 2
        assertEquals(SharingCommand.START, first.await())
    }

    @Test
    fun fitsSizesAndPlacesRowsFromTheLeft() {
        // Both axes get the same scale, the smaller of target over source per axis: min(20/10,
        // 20/20) = 1, then min(20/80, 20/10) = 0.25.
        assertEquals(packFloats(1f, 1f), factory.minPackedFloat(packFloats(10f, 20f), packFloats(20f, 20f)))
        assertEquals(packFloats(0.25f, 0.25f), factory.minPackedFloat(packFloats(80f, 10f), packFloats(20f, 20f)))
        val positions = IntArray(3)
        val density = object : LayoutBase { override fun density() = 2f }
        // Rows of 10, 20 and 30 are placed from the left even in Rtl: 0, then 10, then 10 + 20 =
        // 30.
        factory.sortPair(density, 100, intArrayOf(10, 20, 30), LayoutDirection.Rtl, positions)
        assertArrayEquals(intArrayOf(0, 10, 30), positions)
    }

    @Test
    fun opensFilesAndKeyAgreements() {
        val file = File.createTempFile("descriptor", ".bin").apply { writeText("x") }
        val opener: FileOpener = factory
        // open returns a ParcelFileDescriptor over the file, whose size is the one byte written.
        val descriptor = opener.open(file) as ParcelFileDescriptor
        assertEquals(1L, descriptor.statSize)
        assertEquals(ParcelFileDescriptor::class.java, opener.getDataClass())
        val provider = KeyAgreement.getInstance("ECDH").provider
        // When a provider is given the key agreement comes from it; with null the default lookup
        // is used, and either way the algorithm name is kept.
        assertSame(provider, (factory.getKeyAgreement("ECDH", provider) as KeyAgreement).provider)
        assertEquals("ECDH", (factory.getKeyAgreement("ECDH", null) as KeyAgreement).algorithm)
    }

    @Test
    fun codelessMatcherIsMadeOnce() {
        // Both calls return the same object, so the matcher is made once and then reused.
        assertSame(factory.getCodelessMatcherInstance(), factory.getCodelessMatcherInstance())
    }
}
