package unnamed

/** The files' name for kotlinx.coroutines' Flow. */
typealias FlowSource<T> = kotlinx.coroutines.flow.Flow<T>
