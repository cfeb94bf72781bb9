/*
 * A single one-argument function whose branch is fixed by kind at construction. Each branch casts
 * its argument to one expected type and then either builds a value, answers a check or hands the
 * argument to a helper. A wrong argument type throws at the cast.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.AnimationVector2D
import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker
import com.stripe.android.financialconnections.features.common.a
import com.stripe.android.financialconnections.features.common.d
import com.stripe.android.financialconnections.features.common.e
import com.stripe.android.financialconnections.features.common.k
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.link.ui.signup.SignUpViewModel
import com.stripe.android.model.ShippingMethod
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.ui.core.elements.b
import com.stripe.android.uicore.elements.c
import com.stripe.android.uicore.elements.f
import com.stripe.android.view.ShippingMethodAdapter
import kotlin.reflect.KClass

class MappingFunction(val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? =
        when (kind) {
            // The list needs at least two elements: a non-null ValueCode first and a non-null
            // Boolean second. A null in either slot fails the !!, and a shorter list throws on
            // indexing.
            0 -> {
                val list = o as List<Any?>
                val code = (list[0] as ValueCode?)!!.value
                val flag = (list[1] as Boolean?)!!
                FlagEntry(code, flag)
            }
            1 -> IntValue(o as Int)
            // Returns true for every status except 2.
            2 -> (o as StatusItem).status != 2
            3 -> c(o as UiScope)
            4 -> f(o as UiScope)
            // Kind 5 reads the high 32 bits as the float bits of x and the low 32 bits as y. For
            // example, x=1.0f and y=2.0f packed as 0x3F80000040000000 come back as (1.0, 2.0). The
            // mask clears both sign bits, so the check below ignores signs.
            5 -> {
                val offset = o as PackedOffset
                val packed = offset.packed
                // Both halves set to the NaN pattern mark an unspecified value
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((offset.packed and 0xffffffffL).toInt())
                    AnimationVector2D(x, y)
                } else {
                    VectorDefaults.unspecified
                }
            }
            6 -> {
                val vector = o as AnimationVector2D
                // Kind 6 is the inverse of kind 5. The low-half mask is needed because toLong
                // sign-extends a negative bit pattern, which would otherwise overwrite the x half.
                val packed =
                    (vector.v1.toRawBits().toLong() shl 32) or
                        (vector.v2.toRawBits().toLong() and 0xffffffffL)
                PackedOffset(packed)
            }
            7 -> SendAnalyticsRequestV2Worker.a(o as Context)
            8 -> {
                // Kinds 8 and 9 only check the type and yield Unit.
                o as ScopeBuilder
                Unit
            }
            9 -> {
                o as ScopeBuilder
                Unit
            }
            10 -> {
                val kClass = o as KClass<*>
                // A registered serializer wins. Otherwise a ClassSerializer is built only for
                // supported classes, and the result is null for anything else.
                SerializerLookup.serializerFor(kClass)
                    ?: if (SerializerSupport.isSupported(kClass)) ClassSerializer(kClass) else null
            }
            11 -> {
                val kClass = o as KClass<*>
                val serializer =
                    SerializerLookup.serializerFor(kClass)
                        ?: if (SerializerSupport.isSupported(kClass)) ClassSerializer(kClass) else null
                // Kind 11 uses the same lookup, and a missing serializer stays null instead of
                // being wrapped.
                serializer?.let { SerializerWrappers.nullable(it) }
            }
            12 -> e(o as UiScope)
            13 -> d(o as UiScope)
            14 -> a(o as String)
            15 -> k(o as String)
            16 -> ShippingMethodAdapter.b(o as ShippingMethod)
            17 -> com.stripe.android.link.ui.signup.d(o as UiScope)
            18 -> SignUpViewModel.c(o as SignUpScreenState)
            19 -> {
                o as MatchCandidate
                true
            }
            20 -> {
                // These casts are nullable, so null passes, and Unit is returned in both cases.
                o as EventNotice?
                Unit
            }
            21 -> {
                o as StatusReport?
                Unit
            }
            22 -> b(o as UiScope)
            // Kinds 23 to 28 each pass the Result to one repository helper, and any kind above 28
            // takes the final branch.
            23 -> StripeApiRepository.D(o as Result<*>)
            24 -> StripeApiRepository.G(o as Result<*>)
            25 -> StripeApiRepository.N(o as Result<*>)
            26 -> StripeApiRepository.p(o as Result<*>)
            27 -> StripeApiRepository.r(o as Result<*>)
            28 -> StripeApiRepository.z(o as Result<*>)
            else -> StripeApiRepository.E(o as Result<*>)
        }
}
