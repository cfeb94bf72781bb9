/*
 * A zero-argument function object that picks one of 29 behaviours by kind, working on two untyped
 * captured values, first and second. Each branch casts them to the types it needs, so a kind
 * paired with the wrong values fails with ClassCastException only when invoke runs. Any kind
 * outside 0 to 28 falls to the final branch. Branches either delegate to a library helper and
 * return its result, update state and return Unit, search a slot table, or build serialization
 * descriptors and name maps.
 */
package unnamed

import android.content.Context
import com.stripe.android.core.networking.DefaultStripeNetworkClient
import com.stripe.android.core.networking.StripeRequest
import com.stripe.android.customersheet.CustomerAdapter
import com.stripe.android.customersheet.CustomerEphemeralKey
import com.stripe.android.link.ui.g
import com.stripe.android.link.ui.menu.LinkMenuItem
import com.stripe.android.link.ui.menu.b
import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.payments.core.authentication.DefaultPaymentNextActionHandlerRegistry
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.navigation.NavigationHandler
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.DefaultSelectSavedPaymentMethodsInteractor
import com.stripe.android.paymentsheet.ui.a
import com.stripe.android.paymentsheet.ui.d
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.ui.core.elements.AfterpayClearpayHeaderElement
import com.stripe.android.ui.core.elements.b
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy
import com.stripe.android.view.BecsDebitWidget
import kotlinx.serialization.json.internal.JsonException
import kotlin.jvm.internal.Ref

/**
 * kind selects the branch in invoke; first and second are stored as given, with no check that they
 * fit that branch.
 */
class SwitchFunction0(
    first: Any?,
    second: Any?,
    kind: Int,
) : () -> Any? {

    /**
     * Returns the branch's value, or Unit for branches that only update state.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0, 1, 7, 8, 11 to 15, 27 and 28 only cast both values and return the named
            // helper's result.
            0 -> return a(first as AddPaymentMethodInteractor, second as AddPaymentMethodArgs)
            1 -> return b(first as AfterpayClearpayHeaderElement, second as Context)
            // Runs the factory and stores its result in the ref, so the caller reads it from
            // ref.element after invoking.
            2 -> {
                val ref = first as Ref.ObjectRef<Any?>
                val factory = second as () -> Any?
                ref.element = factory.invoke()
                return Unit
            }
            3 -> {
                // The event is passed on uncast.
                val dispatcher = first as EventDispatcher
                val event = second
                dispatcher.dispatch(event)
                return Unit
            }
            4 -> {
                val holder = first as MeasureHolder
                val scope = second as MeasureScopeImpl
                // Measures with the scope's maximum constraint size and layout direction and keeps
                // the result in holder.measured.
                holder.measured = holder.measurer.measure(
                    scope.constraints.maxSize(),
                    scope.layoutDirection, scope
                )
                return Unit
            }
            5 -> {
                val value = first as TextFieldValue
                val state = second as MutableValue<TextFieldValue>
                // The stored value is replaced only when its selection range or its composition
                // differs from the new value's.
                if (!TextRangeUtil.sameRange(
                        value.selection, state.value.selection
                    ) || value.composition != state.value.composition
                ) {
                    state.value = value
                }
                return Unit
            }
            6 -> {
                // With a null holder, second is returned unchanged.
                val holder = first as ListenerHolder?
                var result = second as EditableText?
                if (holder != null) {
                    val listeners = holder.listeners

                    val text: EditableText?

                    if (listeners.isEmpty()) {
                        // With no listeners the holder's text is kept as is.
                        text = holder.text
                    } else {
                        // Each listener edits one builder seeded with the holder's text, in list
                        // order, and the builder's final text is written back.
                        val builder = TextBuilder(holder.text)
                        for (i in 0 until listeners.size) {
                            (listeners[i] as (TextBuilder) -> Unit).invoke(builder)
                        }
                        text = builder.text
                    }
                    holder.text = text
                    // A null text leaves second as the result; for example a holder with null text
                    // and no listeners returns second.
                    if (text != null) {
                        result = text
                    }
                }
                return result
            }
            7 -> return BecsDebitWidget.c(first as Context, second as BecsDebitWidget)
            8 -> return d(first as () -> Any?, second as MutableValue<*>)
            9 -> {
                // Finds where second sits in the slot table and returns the pending states at that
                // spot followed by the composer's parent pending states.
                val composer = (first as ComposerHolder).composer
                val slots = composer.slots
                val list: List<Any?>
                // When not inserting, no search is made and the list is empty.
                if (!composer.inserting) {
                    list = emptyList()
                } else {
                    val reader = slots.openReader()
                    var location: SlotLocation? = null
                    try {
                        var group = 0
                        // Groups are scanned in order, each group's node before its slots, and the
                        // scan stops at the first match.
                        search@ while (group < slots.groupsSize) {
                            // A node or slot matches when it is the scope itself or refers to it
                            if (reader.isNode(group)) {
                                val node = reader.node(group)
                                if (node === second || (node as? RecomposeScopeRef)?.scope === second) {
                                    location = SlotLocation(group, null)
                                    break
                                }
                            }
                            val groups = reader.groups
                            val firstSlot = slotStart(group, groups)
                            // Example: if firstSlot is 10 and the entry groups[next * 5 + 4] holds
                            // 13, the group has 3 slots, indices 0 to 2.
                            val next = group + 1
                            // The group's slots end where the next group's begin, or at the end of all slots
                            val slotCount =
                                (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - firstSlot
                            for (slotIndex in 0 until slotCount) {
                                val slot = reader.slot(group, slotIndex)
                                if (slot === second || (slot as? RecomposeScopeRef)?.scope === second) {
                                    location = SlotLocation(group, slotIndex)
                                    break@search
                                }
                            }
                            group++
                        }
                    } finally {
                        // Closed in finally so the reader is released even when a lookup throws.
                        reader.close()
                    }
                    val found = location
                    list = if (found != null) {
                        val states: List<Any?>
                        if (!composer.inserting) {
                            states = emptyList()
                        } else {
                            val statesReader = slots.openReader()
                            states = try {
                                // A null slot means the match was the group's node rather than one
                                // of its slots.
                                pendingStates2(statesReader, found.group, found.slot)
                            } finally {
                                statesReader.close()
                            }
                        }
                        // The found location's states come first, then the parent's.
                        states + composer.parentPendingStates()
                    } else {
                        // With no match the parent pending states are not returned either.
                        emptyList()
                    }
                }
                return list
            }
            10 -> {
                // Pairs the customer id and ephemeral key into a successful CustomerAdapter
                // result.
                val customerId = first as String
                val ephemeralKey = second as String
                return CustomerAdapter.Result.success(
                    CustomerEphemeralKey.create(customerId, ephemeralKey)
                )
            }
            11 -> return DefaultEmbeddedContentHelper.d(
                first as DefaultEmbeddedContentHelper,
                second as PaymentMethodMetadata
            )
            12 -> return DefaultPaymentMethodVerticalLayoutInteractor.f(
                first as DefaultPaymentMethodVerticalLayoutInteractor,
                second as SupportedPaymentMethod
            )
            13 -> return DefaultPaymentNextActionHandlerRegistry.a(
                first as DefaultPaymentNextActionHandlerRegistry,
                second as Context
            )
            14 -> return DefaultSelectSavedPaymentMethodsInteractor.Companion.a(
                first as BaseSheetViewModel,
                second as PaymentMethodMetadata
            )
            15 -> return DefaultStripeNetworkClient.b(
                first as DefaultStripeNetworkClient,
                second as StripeRequest
            )
            16 -> {
                val holder = first as ScreenStateHolder
                val state = second as ScreenState2
                (holder as ScreenStateImpl).onChange.invoke(state)
                return Unit
            }
            17 -> {
                val callbacks = first as ScreenCallbacks
                val provider = second as () -> Any?
                val packed = toPackedLong(callbacks.convert(provider.invoke() as ScreenValue))
                return LongHolder(packed)
            }
            18 -> {
                val serializer = first as EnumBuilder
                val serialName = second as String
                // An existing descriptor on the serializer is returned as is.
                var descriptor: SerialDescriptor? = serializer.descriptor as EnumDescriptor?
                if (descriptor == null) {
                    val values = serializer.values as Array<Enum<*>>
                    val size = values.size
                    // Otherwise an EnumDescriptor is built from the enum constants' names in array
                    // order, each added with false; for values A and B it holds two elements, A
                    // and B.
                    val enumDescriptor = EnumDescriptor(serialName, size)
                    for (constant in values) {
                        enumDescriptor.addElement(constant.name, false)
                    }
                    descriptor = enumDescriptor
                }
                return descriptor
            }
            19 -> {
                val ref = first as Ref.ObjectRef<Any?>
                val state = second as TextFieldState
                // Stores the state computed with the identity instance in the ref.
                ref.element = state.computeState(Identity.instance)
                return Unit
            }
            20 -> {
                val descriptor = first as SerialDescriptorRef
                val context = second as SerializerContext
                // Maps each alternative JSON name to the index of the element that declares it;
                // LinkedHashMap keeps declaration order.
                val map = LinkedHashMap<String, Int>()
                val configuration = context.configuration
                DirectionUtils.bindDescriptor(context, descriptor)

                for (index in 0 until descriptor.elementsCount()) {
                    val annotations = descriptor.getElementAnnotations(index)
                    // singleOrNull gives null when an element has no JsonNames annotation or more
                    // than one, so such elements add no names.
                    val names = annotations.filterIsInstance<JsonNames>().singleOrNull()?.names()
                    if (names != null) {
                        for (name in names) {
                            val elementKind =
                                if (descriptor.kind == SerialKinds.ENUM) "enum value" else "property"
                            // A name already mapped throws; for example element 0 naming a and
                            // element 2 also naming a fails at element 2, citing element 0.
                            if (map.containsKey(name))
                                throw JsonException(
                                    "The suggested name '$name' for $elementKind ${descriptor.getElementName(
                                        index
                                    )} is already one of the names for $elementKind ${descriptor.getElementName(
                                        map.getValue(
                                            name
                                        )
                                    )} in $descriptor"
                                )
                            map[name] = index
                        }
                    }

                }

                // An empty result is returned as the shared empty map rather than the new
                // LinkedHashMap.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            21 -> {
                val holder = first as NullableIntHolder
                val target = second as ResetTarget
                // Ensures DirectionUtils is initialized, then sets the holder's value to 0.
                DirectionUtils.ensureInitialized()
                holder.value = 0
                return Unit
            }
            22 -> {
                val config = first as PageConfig
                val loader = second as PageLoader
                // Builds a PageLayout from the config and loader with an empty map.
                return PageLayout(config, emptyMap(), loader)
            }
            23 -> {
                val listener = first as (Any?) -> Any?
                val action = second as () -> Any?
                return g(action, listener)
            }
            24 -> {
                val listener = first as (Any?) -> Unit
                val item = second as LinkMenuItem
                return b(listener, item)
            }
            25 -> {
                // Only first is cast; second is passed on untyped.
                return NavigationHandler.c(first as NavigationHandler, second)
            }
            26 -> {
                val serialName = first as String
                val builder = second as EnumBuilder
                // Builds a contextual descriptor with no type parameters whose builder is a
                // SwitchFunction1 of kind 6 capturing the enum builder.
                return createDescriptor(
                    serialName,
                    SerialKind2.CONTEXTUAL,
                    arrayOf<SerialDescriptorRef>(),
                    SwitchFunction1(builder, 6)
                )
            }
            27 -> return PaymentOptionsViewModel.i(
                first as EventReporter,
                second as PaymentOptionsViewModel
            )
            28 -> return PaymentSheetViewModel.g(
                first as EventReporter,
                second as PaymentSheetViewModel
            )
            else -> return PlacesClientProxy.Companion.a(
                first as Context,
                second as String
            )
        }
    }

    /**
     * Fixed at construction; chooses the branch on every invoke.
     */
    val kind: Int
    val first: Any?
    val second: Any?

    init {
        // Stores the constructor values unchanged.
        this.kind = kind
        this.first = first
        this.second = second
    }
}
