package unnamed

import java.util.concurrent.Executor

/** Persists scheduled events on its executor, each with the context it is delivered in. */
class DefaultEventScheduler(@JvmField val executor: Executor) : EventScheduler {
    @JvmField val persisted = ArrayList<Pair<DeliveryContext, BuiltEvent>>()
}
