/*
 * Turns a navigation event into a NavigationEventProto and hands its bytes to the orchestrator's
 * nativeOnEvent. serialize first may add a voice guidance part: speech messages go into the
 * platform object store, and only their ids enter the proto. It then attaches the event with its
 * route set removed, and passes the route set as a separate byte array with its own size.
 * serialize casts source to the orchestrator and subject to the event, so it works only on
 * instances made by the second constructor.
 */
package unnamed

import com.google.android.apps.gmm.features.navigationorchestrator.navigationorchestrator.xplat.jni.NavigationOrchestratorJniBridgeImpl

/** Serializes a navigation event into an on-event request and passes it to the native orchestrator. */
class NavigationEventRequest : SerializableRequest {
	/**
	 * Typed Any so either constructor's pair can be stored; serialize relies on the casts below.
	 */
	val source: Any
	val subject: Any

	constructor(owner: RequestOwner, list: ArrayList<*>) {
		source = list
		subject = owner
	}

	constructor(orchestratorImpl: NavigationOrchestratorJniBridgeImpl, event: com.google.android.libraries.navigation.internal.tn.b) {
		source = orchestratorImpl
		subject = event
	}

	override fun serialize(): ByteArray {
		val event = subject as com.google.android.libraries.navigation.internal.tn.b
		val orchestratorImpl = source as NavigationOrchestratorJniBridgeImpl
		val platformObjectStore: PlatformObjectStore = orchestratorImpl.h
		val config = orchestratorImpl.e
		val speechListener = orchestratorImpl.i
		val navBuilder: com.google.android.libraries.navigation.internal.akd.az = NavigationEventProto.DEFAULT_INSTANCE.u() as NavigationStub
		// Attach voice guidance when there is a current or upcoming speech message.
		run guidance@{
			// A null speech state skips the whole guidance block, so voiceGuidance stays unset and
			// its bit 2 is never set.
			val speechState = com.google.android.libraries.navigation.internal.to.l.a(event) ?: return@guidance
			val navigationState = (event as com.google.android.libraries.navigation.internal.tn.i).a.c
			// Each missing nested message falls back to a default instance, so the chain down to
			// voiceMessage and text does not stop on null.
			val details = (navigationState ?: com.google.android.libraries.navigation.internal.aiq.ag.e).c
			val voiceMessage = (details ?: com.google.android.libraries.navigation.internal.aiq.d.k).f
				?: com.google.android.libraries.navigation.internal.aiq.c.e
			val guidanceBuilder: com.google.android.libraries.navigation.internal.akd.az = VoiceGuidanceProto.DEFAULT_INSTANCE.u() as NavigationStub
			val textHolder = voiceMessage.c
			val text = (textHolder ?: com.google.android.libraries.navigation.internal.aiq.bk.f).b
			val currentSpeech = speechState as com.google.android.libraries.navigation.internal.to.d
			val anchor = currentSpeech.c
			// A speech message exists only when currentSpeech.c is non-null; otherwise only
			// upcoming messages can produce guidance.
			val speechMessage = if (anchor == null) {
				null
			} else {
				com.google.android.libraries.navigation.internal.xp.d.a(anchor, text, currentSpeech.a, currentSpeech.f, anchor.a().c.R())
			}
			val routeDetails = com.google.android.libraries.navigation.internal.to.e.a(event)?.g()?.r
			val hasSpeechMessage: Boolean
			if (speechMessage != null) {
				val cue = currentSpeech.d
				// The cue is copied onto the message and the speech listener is told only when a
				// cue is present.
				if (cue != null) {
					speechMessage.i = cue
					speechListener.a(speechMessage)
				}
				val hasContext = currentSpeech.a != null
				// The same o()/r() check runs before every write to b_2 in this method.
				if (!guidanceBuilder.b_2.o()) {
					guidanceBuilder.r()
				}
				val withContext = guidanceBuilder.b_2 as VoiceGuidanceProto
				// Each guidance field write is paired with its own bit in bitField0: 1
				// messageType, 2 hasContext, 4 speechObjectId, 8 messageId.
				withContext.bitField0 = withContext.bitField0 or 2
				withContext.hasContext = hasContext
				// The message is stored together with routeDetails, which may be null, and only
				// the returned id is written.
				val objectId = platformObjectStore.put(SpeechMessageEntry(speechMessage, routeDetails))
				if (!guidanceBuilder.b_2.o()) {
					guidanceBuilder.r()
				}
				val current = guidanceBuilder.b_2
				val withId = current as VoiceGuidanceProto
				withId.bitField0 = withId.bitField0 or 4
				withId.speechObjectId = objectId
				val messageId: String = voiceMessage.b
				if (!current.o()) {
					guidanceBuilder.r()
				}
				val withMessage = guidanceBuilder.b_2 as VoiceGuidanceProto
				withMessage.bitField0 = withMessage.bitField0 or 8
				withMessage.messageId = messageId
				hasSpeechMessage = true
			} else {
				hasSpeechMessage = false
			}
			val upcoming = currentSpeech.e
			// Upcoming messages are added only when config.c is true and the list is non-empty;
			// each one is stored and its id appended in list order.
			if (config.c && !upcoming.isEmpty()) {
				val upcomingIds = upcoming.map { platformObjectStore.put(SpeechMessageEntry(it, routeDetails)) }
				if (!guidanceBuilder.b_2.o()) {
					guidanceBuilder.r()
				}
				val withUpcoming = guidanceBuilder.b_2 as VoiceGuidanceProto
				val ids = withUpcoming.upcomingObjectIds
				// When ids.a() is false, the list is first replaced by bg.H(ids), and the new ids
				// are appended to that replacement.
				if (!ids.a()) {
					withUpcoming.upcomingObjectIds = com.google.android.libraries.navigation.internal.akd.bg.H(ids)
				}
				com.google.android.libraries.navigation.internal.akd.b.l(upcomingIds, withUpcoming.upcomingObjectIds)
			} else if (!hasSpeechMessage) {
				return@guidance
			}
			val messageType = currentSpeech.b
			if (messageType != null) {
				// Worked mapping: ordinal 0 gives 3, stored as messageType 1; ordinal 1 gives 4,
				// stored as 2; ordinal 2 gives 5, stored as 3; any other ordinal gives 6, stored
				// as 4.
				val number = when (messageType.ordinal) {
					0 -> 3
					1 -> 4
					2 -> 5
					else -> 6
				}
				if (!guidanceBuilder.b_2.o()) {
					guidanceBuilder.r()
				}
				val withType = guidanceBuilder.b_2 as VoiceGuidanceProto
				if (number == 0) {
					throw NullPointerException()
				}
				if (number == 1) {
					throw IllegalArgumentException("Can't get the number of an unknown enum value.")
				}
				withType.messageType = number - 2
				withType.bitField0 = withType.bitField0 or 1
			}
			if (!navBuilder.b_2.o()) {
				navBuilder.r()
			}
			val withGuidance = navBuilder.b_2 as NavigationEventProto
			// The finished guidance message is set on the outer proto, with bit 2 of its
			// bitField0.
			val guidanceProto = guidanceBuilder.w() as VoiceGuidanceProto
			withGuidance.voiceGuidance = guidanceProto
			withGuidance.bitField0 = withGuidance.bitField0 or 2
		}
		// eventBuilder is seeded from eventProto through bo(5, null) and y, and the strip below
		// writes only through builders.
		val eventProto = (event as com.google.android.libraries.navigation.internal.tn.i).a
		val eventCopy = eventProto.bo(5, null) as com.google.android.libraries.navigation.internal.akd.az
		eventCopy.y(eventProto)
		val eventBuilder: com.google.android.libraries.navigation.internal.akd.az = eventCopy as com.google.android.libraries.navigation.internal.aiq.ah
		val state = eventProto.c
		// The route set is read from the event before stripping, and falls back to a default
		// instance when absent.
		val routeSet = (state ?: com.google.android.libraries.navigation.internal.aiq.ag.e).b
			?: com.google.android.libraries.navigation.internal.aiq.ab.e
		var routeState = eventProto.c
		// Bit 1 of the state's a field decides whether a route set is present; for example, a = 3
		// has it and a = 2 does not.
		val hasRouteSet = ((routeState ?: com.google.android.libraries.navigation.internal.aiq.ag.e).a and 1) != 0
		// The route set is sent separately, so it is stripped from the event.
		if (hasRouteSet) {
			if (routeState == null) {
				routeState = com.google.android.libraries.navigation.internal.aiq.ag.e
			}
			val stateCopy = routeState.bo(5, null) as com.google.android.libraries.navigation.internal.akd.az
			stateCopy.y(routeState)
			val stateBuilder: com.google.android.libraries.navigation.internal.akd.az = stateCopy as com.google.android.libraries.navigation.internal.aiq.af
			if (!stateBuilder.b_2.o()) {
				stateBuilder.r()
			}
			val withoutRoutes = stateBuilder.b_2 as com.google.android.libraries.navigation.internal.aiq.ag
			// Nulling b and clearing bit 1 removes the route set from the state copy, which is
			// then stored in the event with bit 2 of its a field.
			withoutRoutes.b = null
			withoutRoutes.a = withoutRoutes.a and 1.inv()
			if (!eventBuilder.b_2.o()) {
				eventBuilder.r()
			}
			val withState = eventBuilder.b_2 as com.google.android.libraries.navigation.internal.aiq.ai
			val strippedState = stateBuilder.w() as com.google.android.libraries.navigation.internal.aiq.ag
			withState.c = strippedState
			withState.a = withState.a or 2
			eventBuilder.w()
		}
		if (!navBuilder.b_2.o()) {
			navBuilder.r()
		}
		val withEvent = navBuilder.b_2 as NavigationEventProto
		val eventMessage = eventBuilder.w() as com.google.android.libraries.navigation.internal.aiq.ai
		withEvent.navigationEvent = eventMessage
		withEvent.bitField0 = withEvent.bitField0 or 1
		// The outer proto now holds the event (bit 1) and, when built, the guidance (bit 2).
		val request = navBuilder.w() as NavigationEventProto
		val requestBytes = request.l()
		val requestSize: Int
		// The size is computed directly when o() is true. Otherwise the low 31 bits of ak_2 cache
		// it, and Int.MAX_VALUE means not yet computed. For example, ak_2 = 0x7fffffff leads to
		// computing a size such as 120 and storing (ak_2 and MIN_VALUE) or 120. A negative size
		// throws IllegalStateException.
		if (request.o()) {
			requestSize = request.y(null)
			if (requestSize < 0) {
				throw IllegalStateException(com.google.android.libraries.navigation.internal.b.c.f(42.toByte(), requestSize, "serialized size must be non-negative, was "))
			}
		} else {
			var cachedSize = request.ak_2 and 0x7fffffff
			if (cachedSize == Int.MAX_VALUE) {
				cachedSize = request.y(null)
				if (cachedSize < 0) {
					throw IllegalStateException(com.google.android.libraries.navigation.internal.b.c.f(42.toByte(), cachedSize, "serialized size must be non-negative, was "))
				}
				request.ak_2 = (request.ak_2 and Int.MIN_VALUE) or cachedSize
			}
			requestSize = cachedSize
		}
		// Without a route set, null bytes and size 0 are passed to the native call.
		val routeSetBytes = if (hasRouteSet) routeSet.l() else null
		val routeSetSize: Int
		if (hasRouteSet) {
			if (routeSet.o()) {
				routeSetSize = routeSet.y(null)
				if (routeSetSize < 0) {
					throw IllegalStateException(com.google.android.libraries.navigation.internal.b.c.f(42.toByte(), routeSetSize, "serialized size must be non-negative, was "))
				}
			} else {
				var cachedSize = routeSet.ak_2 and 0x7fffffff
				if (cachedSize == Int.MAX_VALUE) {
					cachedSize = routeSet.y(null)
					if (cachedSize < 0) {
						throw IllegalStateException(com.google.android.libraries.navigation.internal.b.c.f(42.toByte(), cachedSize, "serialized size must be non-negative, was "))
					}
					routeSet.ak_2 = (Int.MIN_VALUE and routeSet.ak_2) or cachedSize
				}
				routeSetSize = cachedSize
			}
		} else {
			routeSetSize = 0
		}
		// The native call gets orchestratorImpl.g.b with both byte arrays and their sizes, and its
		// returned ByteArray is this method's result.
		return orchestratorImpl.nativeOnEvent(orchestratorImpl.g.b, requestBytes, requestSize, routeSetBytes, routeSetSize)
	}
}
