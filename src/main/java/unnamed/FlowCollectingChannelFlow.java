/*
 * A flow operator that collects its source flow straight into the downstream collector with no
 * transformation. copy builds a new instance over the same source with the given context, capacity
 * and overflow policy, so the source is kept when buffering or context settings change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectingChannelFlow extends FlowOperatorBase {
    @Override
    public final FlowChannelBase copy(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return new FlowCollectingChannelFlow(capacity, overflow, flow, context);
    }

    @Override
    public final Flow getFlow() {
        return flow;
    }

    @Override
    public final Object flowCollect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = flow.collect(flowCollector, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other completed
        // result is replaced by Unit.
        if (objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return objCollect;
        }
        return Unit.INSTANCE;
    }

    public FlowCollectingChannelFlow(int capacity, BufferOverflow overflow, Flow source, CoroutineContext coroutineContext) {
        super(capacity, overflow, source, coroutineContext);
    }
}
