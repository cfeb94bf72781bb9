/*
 * Turns an outgoing event into a built event and hands it to the scheduler's executor for
 * delivery. sendWithCallback checks its inputs and stamps the event with times from the two clocks
 * in SenderRuntime. It converts the payload to bytes through the transformer, then queues a
 * ScheduledTask carrying the priority-adjusted context and the error handler. send does the same
 * with an IndexedCallback(13) handler.
 */
package unnamed;

import java.util.HashMap;

public final class EventSender implements EventTransport {
    public final DeliveryContext transportContext;
    public final String transportName;
    public final PayloadEncoding encoding;
    public final ListenerMarker transformer;
    public final SenderRuntime configs;

    public EventSender(DeliveryContext transportContext, String transportName, PayloadEncoding encoding, ListenerMarker listenerMarker, SenderRuntime configs) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.encoding = encoding;
        this.transformer = listenerMarker;
        this.configs = configs;
    }

    public final void sendWithCallback(OutgoingEvent event, ScheduleErrorHandler errHandler) {
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        String name = this.transportName;
        if (name == null) {
            throw new NullPointerException("Null transportName");
        }
        ListenerMarker transformer = this.transformer;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        SenderRuntime configs = this.configs;
        EventScheduler scheduler = configs.scheduler;
        // The event must be an EventData, or this cast throws ClassCastException; the scheduler
        // cast further down has the same requirement for DefaultEventScheduler.
        EventData eventData = (EventData) event;
        DeliveryPriority priority = eventData.priority;
        DeliveryContext context = transportContext.withPriority(priority);
        EventBuilder builder = new EventBuilder();
        builder.metadata = new HashMap<>();
        builder.eventMillis = configs.eventClock.getTime();
        builder.uptimeMillis = configs.uptimeClock.getTime();
        builder.transportName = name;
        // The transformer must return a byte array, which is then paired with this sender's
        // encoding.
        byte[] bytes = (byte[]) transformer.apply(eventData.payload);
        builder.encodedPayload = new EncodedPayload(encoding, bytes);
        builder.code = null;
        EventTag tag = eventData.tag;
        // A missing tag leaves tagValue unset.
        if (tag != null) {
            builder.tagValue = tag.value;
        }
        BuiltEvent built = builder.build();
        DefaultEventScheduler defaultScheduler = (DefaultEventScheduler) scheduler;
        defaultScheduler.executor.execute(new ScheduledTask(2, defaultScheduler, context, errHandler, built));
    }

    public final void send(OutgoingEvent event) {
        sendWithCallback(event, new IndexedCallback(13));
    }
}
