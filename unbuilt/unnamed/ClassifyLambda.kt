package unnamed

// Awaits one event: a valid, unconsumed event with flag 0x01 or 0x20 set and no previously pressed
// change is emitted; an event that is not valid and unconsumed goes to the fallback.
fun classify(registry: ImageCache, scrollable: ReplayableGestureEventSource, events: PointerEventFallback): suspend ContextHolder.() -> Unit = {
    val event = awaitPointerEvent()
    if (event.isValidNotConsumed() && (event.flags and 0x21) != 0 && event.changes.none { it.previousPressed }) {
        // Mask 0x21 tests flags 0x01 and 0x20 together; either one set is enough.
        emitTo(registry, scrollable, event)
    } else if (!event.isValidNotConsumed()) {
        // A valid, unconsumed event failing the flag or press test is dropped.
        disposePointer(events, event)
    }
}
