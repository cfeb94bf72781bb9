package unnamed

/** The files' name for kotlinx.coroutines' DisposableHandle. */
typealias DisposeHandle = kotlinx.coroutines.DisposableHandle
