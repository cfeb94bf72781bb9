/*
 * Packs many one-argument callbacks into one Function1 class. num is fixed at construction and
 * picks the branch, receiver is the captured object, and obj is the argument of each call. Every
 * branch casts receiver and obj to the types it expects, so an object of the wrong type fails the
 * cast. Branches return Unit, a delegated call's result, or a computed String, Boolean, Float or
 * PackedOffset. Any num outside 0 through 28 returns the receiver cast to ClassSerializer?.
 */
package unnamed

import android.content.Context
import com.stripe.android.core.networking.AnalyticsRequestV2Storage
import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker
import com.stripe.android.financialconnections.exception.WebAuthFlowFailedException
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.k
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import com.stripe.android.payments.core.injection.NextActionHandlerModule
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcCompletionState
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.ui.core.elements.SaveForFutureUseElement
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy
import com.stripe.android.uicore.elements.OTPElement
import com.stripe.android.uicore.elements.SameAsShippingElement
import com.stripe.android.uicore.elements.SectionSingleFieldElement
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.android.view.AuthActivityStarterHost
import com.stripe.android.view.PaymentAuthWebViewActivity
import java.util.concurrent.CancellationException
import kotlin.sequences.`SequencesKt___SequencesKt$minus$2`
import kotlin.sequences.`SequencesKt___SequencesKt$minus$4`

/**
 * receiver and num are the whole state, and num must name a branch whose casts fit receiver.
 */
class SwitchFunction(
    val receiver: Any?,
    val num: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(obj: Any?): Any? =
        when (num) {
            0 -> (receiver as FloatStateHost)
                .applySpec(androidx.compose.material.a.a_2)
            // Branches 0 and 1 ignore obj; this one completes the target with null.
            1 -> {
                (receiver as CompletableTarget).complete(null)
                Unit
            }
            2 -> k(
                receiver as NetworkingLinkLoginWarmupState,
                obj as HandlerRegistry,
            )
            3 -> NetworkingLinkSignupViewModel.g(
                receiver as NetworkingLinkSignupViewModel,
                obj as NetworkingLinkSignupState,
            )
            4 -> NextActionHandlerModule.Companion.b(
                receiver as StarterProvider,
                obj as AuthActivityStarterHost,
            )
            5 -> OTPElement.a(receiver as OTPElement, obj as String)
            // Sets the scope's annotations to the receiver's elements, which must be a List at run
            // time.
            6 -> {
                val scope = obj as Scope
                scope.annotations = (receiver as DescriptorElements).elements as List<*>
                Unit
            }
            7 -> PartnerAuthViewModel.a(
                receiver as WebAuthFlowFailedException,
                obj as SharedPartnerAuthState,
            )
            8 -> PaymentAuthWebViewActivity.i(
                receiver as PaymentAuthWebViewActivity,
                obj as ScreenEvent,
            )
            9 -> PaymentSheetScreen.CvcRecollection.a(
                receiver as PaymentSheetScreen.CvcRecollection,
                obj as CvcCompletionState,
            )
            10 -> PaymentSheetScreen.ManageSavedPaymentMethods.a(
                receiver as PaymentSheetScreen.ManageSavedPaymentMethods,
                obj as ManageScreenInteractor.State,
            )
            11 -> PaymentSheetScreen.SelectSavedPaymentMethods.a(
                receiver as PaymentSheetScreen.SelectSavedPaymentMethods,
                obj as SelectSavedPaymentMethodsInteractor.State,
            )
            12 -> PlacesClientProxy.Companion.b(
                receiver as Context,
                obj as Context,
            )
            13 -> {
                // Formats element obj as "name: serialName", for example "id: kotlin.Int"; an
                // index past the end of names throws.
                val descriptor = receiver as IndexedDescriptor
                val index = obj as Int
                "${descriptor.names[index]}: ${descriptor.elementAt(index).serialName()}"
            }
            14 -> {
                val serializer = receiver as BaseClassSerializer
                val scope = obj as Scope
                BuiltinSerializers.stringSerializer(String.Companion)
                // Declares a "type" string element, then a "value" element whose descriptor is
                // named after the base class, for example kotlinx.serialization.Polymorphic<Shape>
                // for base class Shape.
                Scope.addElement(scope, "type", StringDescriptorHolder.descriptor)
                Scope.addElement(
                    scope,
                    "value",
                    DescriptorBuilders.buildDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        DescriptorKindHolder.valueKind,
                        arrayOf<DescriptorType>(),
                    ),
                )
                // Annotations come from the serializer and replace any the scope held.
                scope.annotations = serializer.annotations
                Unit
            }
            15 -> {
                (receiver as ValueConsumerImpl).consume(obj)
                Unit
            }
            16 -> {
                val runner = receiver as CompositionRunner
                val throwable = obj as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(throwable)
                // The job, pending work, close cause and state change under stateLock, so other
                // code holding that lock sees them change together.
                synchronized(runner.stateLock) {
                    val job = runner.runnerJob
                    // With a live job, the runner moves to ShuttingDown, cancels the job, drops
                    // pending work and registers a completion callback. Without a job, it records
                    // the cause and goes straight to ShutDown.
                    if (job != null) {
                        runner.stateFlow.update(null, RunnerState.ShuttingDown)
                        job.cancel(cancellation)
                        runner.pendingWork = null
                        job.invokeOnCompletion(CompletionCallback(runner, throwable, 23))
                    } else {
                        runner.closeCause = cancellation
                        runner.stateFlow.update(null, RunnerState.ShutDown)
                    }
                }
                Unit
            }
            17 -> {
                (receiver as TextEditSink).onEdit(obj as TextEditCommand)
                Unit
            }
            18 -> SameAsShippingElement.a(
                receiver as SameAsShippingElement,
                obj as FormFieldEntry,
            )
            19 -> SaveForFutureUseElement.a(
                receiver as SaveForFutureUseElement,
                obj as FormFieldEntry,
            )
            // True when the saver accepts obj, and also when no saver is set.
            20 -> (receiver as FieldLayout).saver?.canBeSaved(obj) ?: true
            // Moves an integer position by a float delta. With current 5, accumulated 0.3, delta
            // 2.4 and maximum 10, target is 7.7 and consumed is 2.7, so current becomes 8,
            // accumulated becomes about -0.3 and 2.4 is returned. With current 9, delta 3 and
            // nothing accumulated, target 12 clamps to 10, current becomes 10 and 1.0 is returned.
            21 -> {
                val holder = receiver as IntValue
                val delta = obj as Float
                val current = holder.current
                // Adds the fraction left over from earlier calls, so small deltas add up instead
                // of being lost to rounding.
                val target = current.getValue() + delta + holder.accumulated
                val clamped = target.coerceIn(0.0f, holder.maximum.getValue().toFloat())
                val withinBounds = target == clamped
                val consumed = clamped - current.getValue()
                val rounded = Math.round(consumed)
                current.setValue(current.getValue() + rounded)
                // Keep the fractional part for the next call
                holder.accumulated = consumed - rounded
                // Returns the whole delta when no clamping happened, otherwise only the part that
                // reached the bound.
                if (!withinBounds) consumed else delta
            }
            22 -> {
                val tracker = (receiver as FocusTrackingNode).tracker
                tracker.lastEvent = obj as FrameEvent?
                if (tracker.pending) {
                    val bounds = tracker.currentBounds()
                    if (bounds != null && !tracker.isSameBounds(bounds, tracker.lastBounds)) {
                        tracker.changed = true
                        tracker.notifyChanged()
                    }
                }
                // Cleared in every case, so the next event starts without a pending check.
                tracker.pending = false
                Unit
            }
            23 -> {
                val transformer = receiver as OffsetTransformer
                val offset = obj as PackedOffset
                // Returns a new PackedOffset from transforming the argument's packed value against
                // the anchor and bounds.
                PackedOffset(transformer.transform(transformer.anchor, offset.packedValue, transformer.bounds))
            }
            24 -> SectionSingleFieldElement.a(
                receiver as SectionSingleFieldElement,
                obj as FormFieldEntry,
            )
            25 -> SendAnalyticsRequestV2Worker.Companion.a(
                receiver as AnalyticsRequestV2Storage,
                obj as Context,
            )
            26 -> `SequencesKt___SequencesKt$minus$2`.a(receiver as Array<Any?>, obj)
            27 -> `SequencesKt___SequencesKt$minus$4`.a(receiver as List<*>, obj)
            // Same format as branch 13, but the element descriptor comes from elementDescriptors.
            28 -> {
                val descriptor = receiver as SavedStateDescriptor
                val index = obj as Int
                "${descriptor.names[index]}: ${descriptor.elementDescriptors[index].serialName()}"
            }
            else -> receiver as ClassSerializer?
        }

    /**
     * Builds the instance for branch 1, which completes the receiver with null.
     */
    constructor(receiver: CompletableTarget, token: CompletionToken) : this(receiver, 1)
}
