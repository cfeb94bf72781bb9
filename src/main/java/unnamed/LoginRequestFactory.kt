/*
 * Bundles many interface implementations in one class whose integer kind field picks the toString
 * label. Most overrides return a fixed string, class or null, or pass straight to a platform or
 * helper call, and keep no state beyond kind. The companion supplies two preset instances and
 * stateless helpers: ByteString builders from hex, UTF-8 or a copied array, a Montgomery-style
 * reduction, and a collector of view parameters into a Bundle. The Int constructor derives an
 * inverse of -n and passes it to modularReduce for selected exponents.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import com.facebook.FacebookException
import java.io.File
import java.security.Provider
import java.util.Collections
import javax.crypto.KeyAgreement
import org.json.JSONObject

class LoginRequestFactory : IntegrityRequestSource, ResourceReleaser, FileOpener, ScaleStrategy, StartPolicy,
    KeyAgreementFactory, FileTarget, HorizontalArrangement, ProfileCallback, TokenRefreshSpec {
    /**
     * Sets kind to 6, then walks the bits of l = n - 2. For each exponent of at least 64 that it
     * selects, it puts modularReduce(n, j, exponent) into powerMap, keyed by that exponent.
     */
    constructor(n: Int) {
        kind = 6
        val powerMap = HashMap<Int, Int>()
        val l = n - 2
        // k is the bit length of l: for n = 101, l = 99 = 1100011b and k = 7.
        val k = 32 - l.countLeadingZeroBits()
        val i = -n
        // Newton iteration: j becomes the inverse of -n modulo 2^32 (for odd n)
        var j = (2 - i * i) * i
        j *= 2 - i * j
        j *= 2 - i * j
        j *= 2 - i * j
        for (bit in 1 until k) {
            // Infix shl binds looser than minus, so this is 1 shl (bit - 1) and power runs 1, 2, 4
            // and so on; bit 7 gives 64, the first value stored.
            val power = 1 shl bit - 1
            if (power >= 64 && !powerMap.containsKey(power)) {
                powerMap[power] = modularReduce(n, j, power)
            }
            val mask = 1 shl bit
            if ((l and mask) != 0) {
                // lowBits is the part of l below a set bit. For l = 200 (11001000b), bit 7 gives
                // 72, which is stored, and bit 6 gives 8, which is skipped; containsKey stops a
                // value equal to an earlier power from being computed twice.
                val lowBits = l and (mask - 1)
                if (lowBits >= 64 && !powerMap.containsKey(lowBits)) {
                    powerMap[lowBits] = modularReduce(n, j, lowBits)
                }
            }
        }
    }

    @Synchronized
    fun getCodelessMatcherInstance(): CodelessMatcher {
        // Each access to the static instance is skipped while CrashGuard flags CodelessMatcher,
        // and any Throwable is handed to CrashGuard instead of propagating.
        val crashing = CrashGuard.isCrashing(CodelessMatcher::class.java)
        var current: CodelessMatcher?
        if (!crashing) {
            current = try {
                CodelessMatcher.instance
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(CodelessMatcher::class.java, e)
                null
            }
        } else {
            current = null
        }
        // A new holder is made when the read was skipped, failed or found nothing; it is stored
        // only while CodelessMatcher is not flagged.
        if (current == null) {
            val created = CodelessMatcher(0)
            if (!CrashGuard.isCrashing(CodelessMatcher::class.java)) {
                try {
                    CodelessMatcher.instance = created
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(CodelessMatcher::class.java, e)
                }
            }
        }
        // The instance is read again rather than returning created, so the result is whatever is
        // stored now. If CodelessMatcher is flagged at this point, result stays null and the cast
        // below throws.
        var result: CodelessMatcher? = null
        if (!CrashGuard.isCrashing(CodelessMatcher::class.java)) {
            try {
                result = CodelessMatcher.instance
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(CodelessMatcher::class.java, e)
            }
        }
        return result as CodelessMatcher
    }

    companion object {
        @JvmField
        val KIND_ONE = LoginRequestFactory(1, 0)

        @JvmField
        val KIND_TWO = LoginRequestFactory(2, 0)

        @JvmField
        val factory = DefaultFactory()

        @JvmStatic
        fun parseHex(source: String): ByteString {
            if (source.length % 2 != 0) throw IllegalArgumentException("Unexpected hex string: $source".toString())
            val result = ByteArray(source.length / 2)
            for (i in result.indices) {
                val d1 = HexDigits.valueOf(source[i * 2])
                val d2 = HexDigits.valueOf(source[i * 2 + 1])
                // High digit first: digit values 4 and 15 combine to (4 shl 4) + 15 = 79.
                result[i] = ((d1 shl 4) + d2).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun fromUtf8(text: String): ByteString {
            val bytes = text.toByteArray(Charsets.UTF_8)
            val byteList = ByteString(bytes)
            // Keeps the source string on the result alongside its UTF-8 bytes.
            byteList.text = text
            return byteList
        }

        @JvmStatic
        fun modularReduce(a: Int, inverse: Int, bits: Int): Int {
            var r = 1
            var bits2 = bits
            while (bits2 >= 32) {
                // m = inverse * r mod 2^32 makes m * a + r a multiple of 2^32, so the 32-bit shift
                // is exact.
                val tmp = inverse * r and -1
                val product = tmp.toLong() and 0xFFFFFFFFL
                val b = r
                r = ((product * a) + b).ushr(32).toInt()
                bits2 -= 32
            }
            if (bits2 <= 0) return r

            // Keeps the low bits2 bits; for example, bits2 = 5 gives 0x1F.
            val mask = (-1) ushr (32 - bits2)
            val product = (inverse * r and mask).toLong() and 0xFFFFFFFFL
            val b = r
            // Example with a = 3 and bits = 1: inverse is odd, so m = 1 and r = (3 + 1) >>> 1 = 2,
            // and 2 * 2 ≡ 1 mod 3.
            r = ((product * a) + b).ushr(bits2).toInt()
            return r
        }

        @JvmStatic
        fun extractParameters(s: BindingSpec, rootView: View, hostView: View): Bundle {
            val parameters = Bundle()
            for (parameter in Collections.unmodifiableList(s.viewParameters)) {
                val value = parameter.value
                val key = parameter.name
                val path = parameter.path
                // A non-empty literal value wins, and the path is used only when the value is null
                // or empty. A parameter with neither adds no key, and a repeated name overwrites
                // the earlier entry.
                if (value != null && value.isNotEmpty()) {
                    parameters.putString(key, parameter.value)
                } else if (path.size > 0) {
                    // A "relative" path is matched from hostView and any other pathType from
                    // rootView, starting from that view's simple class name.
                    val matches = if (parameter.pathType == "relative") {
                        ViewPathMatcher.findViewsByPath(hostView, path, 0, -1, hostView.javaClass.simpleName)
                    } else {
                        ViewPathMatcher.findViewsByPath(rootView, path, 0, -1, rootView.javaClass.simpleName)
                    }
                    // Use the first matched view that has non-empty text
                    for (match in matches) {
                        val view = match.getView() ?: continue
                        val text = ViewTextReader.textOf(view)
                        if (text.isNotEmpty()) {
                            parameters.putString(key, text)
                            break
                        }
                    }
                }
            }
            return parameters
        }

        @JvmStatic
        fun copyBytes(bs: ByteArray): ByteString {
            val shared = ByteString.DEFAULT
            val length = bs.size
            FocusTraversal.checkRange(bs.size, 0, length)
            // copyOfRange makes a fresh array, so later writes to bs do not reach the returned
            // ByteString.
            val copy = bs.copyOfRange(0, length)
            return ByteString(copy)
        }
    }

    override fun createStandardIntegrityRequest(): Any {
        return IntegrityRequest("StandardIntegrity")
    }

    /**
     * Set to 6 by the Int constructor, and to 1 or 2 for the companion presets.
     */
    @JvmField
    val kind: Int

    constructor(kind: Int, custom: Byte) {
        this@LoginRequestFactory.kind = kind
    }

    override fun release(bm: Releasable) {
        bm.release()
    }

    override fun getDataClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    /**
     * Each Long packs two floats, with the high 32 bits as the first and the low 32 bits as the
     * second. If both parts of l are at most those of l2, for example (100, 50) against (200, 80),
     * both halves hold 1.0 (0x3F8000003F800000). Any NaN fails the comparison and goes to
     * computeFitScale.
     */
    override fun minPackedFloat(l: Long, l2: Long): Long {
        if (java.lang.Float.intBitsToFloat((l shr 32).toInt()) <= java.lang.Float.intBitsToFloat((l2 shr 32).toInt()) &&
            java.lang.Float.intBitsToFloat((l and 0xFFFFFFFFL).toInt()) <= java.lang.Float.intBitsToFloat((l2 and 0xFFFFFFFFL).toInt())
        ) {
            // Both components already fit: scale 1.0 on both axes
            return java.lang.Float.floatToRawIntBits(1.0f).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(1.0f).toLong() and 0xFFFFFFFFL)
        }
        // The same scale goes into both halves.
        val scale = ScaleMath.computeFitScale(l, l2)
        return java.lang.Float.floatToRawIntBits(scale).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(scale).toLong() and 0xFFFFFFFFL)
    }

    override fun createFlowAdapter(subscriptionCount: SubscriptionCount): FlowHandle {
        return BlockFlow(LazyStartBlock(subscriptionCount, null))
    }

    override fun getKeyAgreement(s: String, provider: Provider?): Any {
        // A null provider uses the default provider lookup; an unknown algorithm makes getInstance
        // throw.
        return provider?.let { KeyAgreement.getInstance(s, it) }
            ?: KeyAgreement.getInstance(s)
    }

    override fun getOutputFile(tk: TransferTask): File? {
        return null
    }

    override fun sortPair(l: LayoutBase, index: Int, ints: IntArray, direction: ArrangementDirection, sizes: IntArray) {
        // Only ints and sizes are used, so the layout, index and direction never change the
        // placement.
        ArrangementHelper.placeStart(ints, sizes, false)
    }

    override fun handleUserProfile(profile: JSONObject?) {
        // A missing "id" gives an empty string from optString, not null, so only a null profile
        // takes the warning path.
        val userId = profile?.optString("id")
        if (profile == null || userId == null) {
            Log.w("nV0", "No user ID returned on Me request")
            return
        }

        // optString("link") returns "" when the key is missing, so the link Uri is always built.
        // The picture uses a null fallback, so a missing picture gives no Uri.
        val linkUri = profile.optString("link")
        val pictureUri = profile.optString("profile_picture", null)
        val user = UserProfile(
            userId,
            profile.optString("first_name"),
            profile.optString("middle_name"),
            profile.optString("last_name"),
            profile.optString("name"),
            linkUri?.let { Uri.parse(it) },
            pictureUri?.let { Uri.parse(it) }
        )

        UploadRequest.shared.profileStore().setCurrentProfile(user, true)
    }

    override fun onFinished(tk: TransferTask, req: UploadRequest) {
    }

    override fun onError(e: FacebookException) {
        Log.e("nV0", "Got unexpected exception: $e")
    }

    override fun getSsoTokenExtendType(): String {
        return "fb_extend_sso_token"
    }

    override fun open(file: File): Any {
        // Opens the file read-only; the result must later go to close.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun close(o: Any) {
        (o as ParcelFileDescriptor).close()
    }

    fun isSpecialSequence(sequence: CharSequence): Boolean {
        return sequence is SpecialSequence
    }

    override fun toString(): String {
        // Labels exist only for kinds 5 and 19. The presets (1, 2) and the Int constructor (6)
        // fall back to the default Object text.
        return when (this.kind) {
            5 -> "AbsoluteArrangement#Left"
            19 -> "SharingStarted.Lazily"
            else -> super.toString()
        }
    }

    override fun getAccessTokenPath(): String {
        return "oauth/access_token"
    }
}
