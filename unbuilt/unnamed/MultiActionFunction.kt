/*
 * Packs many unrelated two-argument callbacks into one function object. invoke switches on index,
 * casts target and both arguments to the types that branch expects, and runs its action. A
 * mismatched target or argument type throws ClassCastException, and an index not matched by any
 * listed branch falls to the last one. Most branches forward straight to a helper on another type.
 * The rest have their own logic: they turn an address-sheet result into a submit event, compute an
 * overlap pivot, hit-test rectangles, pick sheet anchors, collect snapshot invalidations and check
 * the flow emission context.
 */
package unnamed

import android.graphics.RectF
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt
import com.stripe.android.core.model.Country
import com.stripe.android.core.model.CountryUtils
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.customersheet.util.CustomerSheetUtilsKt
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerViewModel
import com.stripe.android.financialconnections.model.FinancialConnectionsInstitution
import com.stripe.android.financialconnections.presentation.Async
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.CardBrand
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor
import com.stripe.android.ui.core.elements.BsbElement
import com.stripe.android.ui.core.elements.CvcController
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.view.CardFormView
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CardWidgetViewModel
import java.text.Collator
import kotlin.coroutines.CoroutineContext

// Two-argument function that runs one of several actions, chosen by index, on the target
class MultiActionFunction(val target: Any?, val index: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is ignored; target and index are passed on in the primary constructor's
     * order.
     */
    constructor(ignored: Int, index: Int, target: Any?) : this(target, index)

    /**
     * Because index is fixed at construction, one instance always runs the same branch; several
     * branches leave p1 or p2 unused.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> {
                val thisRef = target as AddressSheetLauncher
                // The result is used only when no address details were returned.
                val result = p1 as EventMap
                val it = p2 as AddressDetails?
                if (it != null) {
                    // Address fields become null when it.address is null, and a null checkbox
                    // state is sent as false.
                    val address = IntentResult()
                    address.put("name", it.name)
                    address.put("address", IntentResult().apply {
                        put("city", it.address?.city)
                        put("country", it.address?.country)
                        put("line1", it.address?.line1)
                        put("line2", it.address?.line2)
                        put("postalCode", it.address?.postalCode)
                        put("state", it.address?.state)
                    })
                    address.put("phone", it.phoneNumber)
                    address.put("isCheckboxSelected", it.isCheckboxSelected ?: false)

                    // This is a cast to a nullable type: a null delegate skips sending, but a
                    // delegate of another type throws ClassCastException.
                    val b = EventBusFactory(thisRef.context.channel).delegate as SwitchableDelegate?
                    b?.sendEvent(ActionEvent(thisRef.id, action = EventKind.OnSubmit, data = address))
                } else {
                    thisRef.handleResult(result)
                }
                // Runs on both paths, so the sheet is marked not presented after a submit or any
                // other result.
                thisRef.isPresented = false
                Unit
            }

            1 -> {
                val thisRef = target as ObservableValue
                val current = p1 as IntBounds
                val next = p2 as IntBounds

                // Centre of the overlap, relative to the next bounds and as a fraction of their size
                val fractionX = if (next.left < current.right) {
                    when {
                        // When next lies wholly left of current, the fraction is 1; when next lies
                        // wholly right of it, the outer else gives 0.
                        next.right <= current.left -> 1f
                        // A zero width falls to 0 and avoids dividing by zero.
                        next.width() != 0 -> {
                            // The centre is an integer average of the overlap's edges, e.g.
                            // current 0..100 and next 50..150 give (100 + 50) / 2 = 75, then (75 -
                            // 50) / 100 = 0.25.
                            val visibleCenter =
                                (current.right.coerceAtMost(next.right) + current.left.coerceAtLeast(next.left)) / 2
                            (visibleCenter - next.left).toFloat() / next.width()
                        }

                        else -> 0f
                    }
                } else {
                    0f
                }

                val fractionY = if (next.top < current.bottom) {
                    // The vertical fraction follows the same rules with top, bottom and height.
                    when {
                        next.bottom <= current.top -> 1f
                        next.height() != 0 -> {
                            val visibleCenter =
                                (current.bottom.coerceAtMost(next.bottom) + current.top.coerceAtLeast(next.top)) / 2
                            (visibleCenter - next.top).toFloat() / next.height()
                        }

                        else -> 0f
                    }
                } else {
                    0f
                }

                // Both fractions are combined into one packed value and published through the
                // observable.
                thisRef.value = PivotFraction(FloatPacking.packFloats(fractionX, fractionY))
                Unit
            }

            2 -> {
                val thisRef = target as RectMatcher

                val p1 = p1 as RectF
                val p2 = p2 as RectF

                // Both RectF values are converted so the tests below can use the bounds' edges and
                // packed centre.
                val coordinatesA = RectConversions.toBounds(p1)
                val coordinatesB = RectConversions.toBounds(p2)

                // Mode 5 asks whether the rectangles overlap at all; every other mode asks whether
                // the first rectangle's centre lies inside the second.
                when (thisRef.mode) {
                    5 -> coordinatesA.overlaps(coordinatesB)
                    else -> {
                        // x and y of the first rectangle's centre, packed as float bits
                        val packed = coordinatesA.packedCenter()
                        // float1 comes from the high 32 bits and float2 from the low 32 bits.
                        val float1 = Float.fromBits((packed shr 32).toInt())
                        val float2 = Float.fromBits((packed and 4294967295L).toInt())
                        // Containment is half-open: a centre on the left or top edge matches, one
                        // on the right or bottom edge does not.
                        float1 >= coordinatesB.left &&
                                float1 < coordinatesB.right &&
                                float2 >= coordinatesB.top &&
                                float2 < coordinatesB.bottom
                    }
                }
            }

            3 -> {
                val thisRef = target as Modifier
                // p2 is ignored; only the composer in p1 and the flags from updateFlags(1) are
                // passed, as in the other compose branches.
                ModifierLayout.layout(thisRef, p1 as UiComposer, ComposeUtils.updateFlags(1))
                Unit
            }

            4 -> {
                // Both arguments are forwarded unchanged and the helper's return value becomes the
                // result, as in the other forwarding branches.
                val thisRef = target as BsbElement
                val it = p1 as Boolean?
                val bsbNumber = p2 as String?
                BsbElement.a(thisRef, it, bsbNumber)
            }

            5 -> {
                // This branch and the next three each hand one lifecycle owner and one
                // CardWidgetViewModel to their own view type's helper.
                val thisRef = target as CardFormView
                val lifecycleOwner = p1 as LifecycleOwner
                val viewModel = p2 as CardWidgetViewModel
                CardFormView.b(thisRef, lifecycleOwner, viewModel)
            }

            6 -> {
                val thisRef = target as CardInputWidget
                val lifecycleOwner = p1 as LifecycleOwner
                val viewModel = p2 as CardWidgetViewModel
                CardInputWidget.k(thisRef, lifecycleOwner, viewModel)
            }

            7 -> {
                val thisRef = target as CardMultilineWidget
                val viewLifecycleOwner = p1 as LifecycleOwner
                val viewModel = p2 as CardWidgetViewModel
                CardMultilineWidget.o(thisRef, viewLifecycleOwner, viewModel)
            }

            8 -> {
                val thisRef = target as CardNumberEditText
                val lifecycleOwner = p1 as LifecycleOwner
                val viewModel = p2 as CardWidgetViewModel
                CardNumberEditText.d(thisRef, lifecycleOwner, viewModel)
            }

            9 -> {
                val listener = target as ScopeObserver
                // p1 is unused. The type checks below are independent, so a value of several of
                // these types goes through each matching block in turn.
                val value = p2
                if (value is TrackedState) {
                    var observed = listener.observedStates as ObservedValue?
                    if (observed == null) {
                        // observedStates is created on the first tracked state and reused after
                        // that.
                        observed = ObservedValue()
                        listener.observedStates = observed
                    }
                    observed.observe(value)
                    (listener.pendingStates as StateRegistry).register(value)
                }

                if (value is ScopeEvent) {
                    listener.onScopeEvent(value)
                }

                if (value is ScopeUpdate) {
                    value.complete()
                }
                Unit
            }

            10 -> {
                val thisRef = target as ContentShape
                ComposeUtils.shapeLayout(thisRef, p1 as UiComposer, ComposeUtils.updateFlags(1))
                Unit
            }

            11 -> {
                val thisRef = target as Collator
                CountryUtils.b(thisRef, p1 as Country, p2 as Country)
            }

            12 -> {
                val thisRef = target as PaymentMethod
                CustomerSheetUtilsKt.a(thisRef, p1 as PaymentMethod, p2 as PaymentMethod)
            }

            13 -> {
                val thisRef = target as CustomerSheetViewModel
                CustomerSheetViewModel.b(thisRef, p1 as ResolvableString, p2 as Boolean?)
            }

            14 -> {
                val thisRef = target as CvcController
                CvcController.i(thisRef, p1 as CardBrand, p2 as String?)
            }

            15 -> {
                val thisRef = target as PaymentMethodMetadata
                DefaultEmbeddedWalletsHelper.b(thisRef, p1 as Boolean?, p2 as String?)
            }

            16 -> {
                val thisRef = target as DefaultManageScreenInteractor
                DefaultManageScreenInteractor.a(thisRef, p1 as List<*>, p2 as String?)
            }

            17 -> {
                val thisRef = target as DefaultPaymentMethodVerticalLayoutInteractor
                DefaultPaymentMethodVerticalLayoutInteractor.a(thisRef, p1 as List<*>, p2 as PaymentMethod?)
            }

            18 -> {
                val thisRef = target as DefaultVerticalModeFormInteractor
                DefaultVerticalModeFormInteractor.a(thisRef, p1 as Boolean?, p2 as PaymentMethodIncentive?)
            }

            19 -> {
                val thisRef = target as EmbeddedFormInteractorFactory
                EmbeddedFormInteractorFactory.c(thisRef, p1 as ResolvableString, p2 as Boolean)
            }

            20 -> {
                val thisRef = target as ComposableBlock
                thisRef.render(p1 as UiComposer, ComposeUtils.updateFlags(1))
                Unit
            }

            21 -> {
                val thisRef = target as FinancialConnectionsInstitution
                InstitutionPickerViewModel.b(thisRef, p1 as InstitutionPickerState, p2 as Async<*>)
            }

            22 -> {
                val thisRef = target as Composer3
                // Flags come from updateFlags(7) here, while the other compose branches use 1.
                ContentRenderer.render(thisRef, p1 as UiComposer, ComposeUtils.updateFlags(7))
                Unit
            }

            23 -> {
                val thisRef = target as FallbackHandler
                // p1 is ignored; only the packed value inside p2 is passed on.
                thisRef.update((p2 as PackedOffset).packedValue)
                Unit
            }

            24 -> {
                val thisRef = target as BottomSheetController
                val initialValue = p1 as SheetLayout
                val sheetContent = p2 as ConstraintsHelper

                // The sheet height is read from the packed constraints and is the only size given
                // to the anchor action.
                val sheetHeight = ConstraintsHelper.heightOf(sheetContent.packedValue)
                val anchorChangeHandler = IndexedAction(sheetHeight, thisRef, initialValue, 3)
                val tmp = AnchorsBuilder()
                // The anchors are read from the builder after the action has run on it.
                anchorChangeHandler.invoke(tmp)
                val anchors = tmp.anchors
                val sheetState = AnchorMap(anchors)
                val anchoredState = thisRef.anchoredState
                // True when the anchored state already has any anchor positions.
                val hasPeekHeight = anchoredState.currentAnchors().positions.size > 0
                var sheetTmpValue = anchoredState.currentValueState.value as SheetAnchor

                // The current value is kept only when the state has no positions yet and the new
                // anchors contain it; otherwise a value is derived from the target.
                if (hasPeekHeight || !anchors.containsKey(sheetTmpValue)) {
                    sheetTmpValue = when (anchoredState.targetValueState.value as SheetAnchor) {
                        SheetAnchor.Hidden -> SheetAnchor.Hidden
                        // Expanded and HalfExpanded both prefer HalfExpanded, then Expanded, then
                        // Hidden, e.g. target Expanded with anchors {Hidden, Expanded} gives
                        // Expanded, and with only {Hidden} gives Hidden.
                        SheetAnchor.Expanded, SheetAnchor.HalfExpanded -> {
                            SheetAnchor.HalfExpanded.let { value ->
                                if (anchors.containsKey(value)) {
                                    value
                                } else {
                                    SheetAnchor.Expanded.let { expanded ->
                                        if (anchors.containsKey(expanded)) {
                                            expanded
                                        } else {
                                            SheetAnchor.Hidden
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Returns the new anchor map together with the chosen value.
                Pair(sheetState, sheetTmpValue)
            }

            25 -> {
                val thisRef = target as PhoneNumberController
                PhoneNumberController.g(thisRef, p1 as String?, p2 as Int?)
            }

            26 -> {
                val thisRef = target as SwitchMapHolderFlow
                // p2 is unused.
                val set = p1 as Set<*>
                var continuation: Any? = null
                // The state check, the invalidation set and the continuation are all handled under
                // stateLock; the continuation is resumed only after the block exits, so its code
                // does not run inside the lock.
                synchronized(thisRef.stateLock) {
                    // Below Idle the changes are ignored and no continuation is taken.
                    if ((thisRef.stateFlow.value as ActivityState) >= ActivityState.Idle) {
                        val invalidations = thisRef.snapshotInvalidations
                        if (set is ScatterSetWrapper) {
                            val scatterSet = set.scatterSet
                            val elements = scatterSet.elements
                            val metadata = scatterSet.metadata
                            // Each metadata Long covers eight slots, one byte each, and the walk
                            // visits words 0 through lastIndex; a one-word array gives lastIndex
                            // -1 and nothing is visited.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Skips groups of eight slots that are all empty or deleted
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // For i < lastIndex, (i - lastIndex).inv() is non-negative
                                        // and count is 8. At i == lastIndex, (0).inv() is -1, ushr
                                        // 31 gives 1 and count is 7, after which the loop stops.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // A slot byte below 0x80 holds an element
                                            if ((slot and 0xffL) < 128L) {
                                                // Slot j of word i maps to element index i * 8 + j,
                                                // e.g. word 2, slot 3 is element 19.
                                                val element = elements[(i shl 3) + j]
                                                // Every non-ReadableState element is added, and a
                                                // ReadableState only when isReadIn(1) is true; the
                                                // non-scatter path below keeps the same rule.
                                                if (element !is ReadableState || element.isReadIn(1)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            // Moves the next slot's byte into the low eight bits.
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is ReadableState && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // Taken only in the branch where the state is at least Idle, after the
                        // invalidations were recorded.
                        continuation = thisRef.takeContinuation()
                    }
                }
                if (continuation != null) {
                    (continuation as PendingContinuation).resumeWith(Result.success(Unit))
                }
                Unit
            }

            27 -> {
                val thisRef = target as FlowCollectorState
                val accumulator = p1 as Int
                val element = p2 as CoroutineContext.Element
                // The element with the same key in the collector's own context, or null when that
                // context lacks the key.
                val expectedCollector = thisRef.collectContext[element.key]

                // Adds 1 to accumulator for each matching element. A mismatch returns
                // Int.MIN_VALUE, so e.g. Int.MIN_VALUE + 5 stays negative and cannot equal a
                // count.
                fun collector(): Int {
                    if (element.key === JobKey) {
                        expectedCollector as CancellableJob?
                        val currentJob = element as CancellableJob

                        // Walks up through scoped coroutines to the job that emits
                        val actualCollector = run {
                            // Climbs while the job is a ScopedCoroutine and differs from the
                            // expected job. It stops at the expected job, at the first non-scoped
                            // job, or at null when a parent handle is missing.
                            var job: CancellableJob? = currentJob
                            while (true) {
                                if (job == null || job === expectedCollector) return@run job
                                if (job !is ScopedCoroutine) return@run job
                                job = (JobImpl.parentHandleUpdater.get(job) as ParentHandle?)?.parent
                            }
                        }

                        // An emission from any coroutine other than the collector's job or its
                        // scoped children throws IllegalStateException through error().
                        if (actualCollector !== expectedCollector) {
                            error(
                                "Flow invariant is violated:\n" +
                                        "\t\tEmission from another coroutine is detected.\n" +
                                        "\t\tChild of $actualCollector, expected child of $expectedCollector.\n" +
                                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                            )
                        }
                        // The job counts as a match only if the collector's context had one, so a
                        // missing expected job adds 0.
                        return accumulator + if (expectedCollector != null) 1 else 0
                    }

                    // Other keys must hold the very same instance, compared by identity rather
                    // than equals.
                    if (element !== expectedCollector) return Int.MIN_VALUE

                    return accumulator + 1
                }
                collector()
            }

            28 -> {
                val thisRef = target as StateSaver
                val key = p1 as SaveScope
                val value = p2 as ObservableValue

                SavedStateHandleSaverKt.b(thisRef, key, value)
            }

            else -> {
                // Any index not matched above, including negative ones, lands here.
                val thisRef = target as ScopeHolder
                val x = p1 as Float
                val y = p2 as Float

                // The pan runs in a coroutine launched on the holder's scope with x and y; launch
                // returns without waiting for it to finish, so true comes back at once.
                CoroutineLauncher.launch(thisRef.scope(), null, PanBlock(thisRef, x, y, null), 3)

                true
            }
        }
    }
}
