package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The action that transformLatest runs for each value, emitting to the downstream collector. */
typealias AsyncBlock = suspend FlowCollector<Any?>.(value: Any?) -> Unit
