package unnamed

/** The files' other name for [ValueSerializer]: writes values to this project's [Encoder] and reads them back. */
typealias KSerializer<T> = ValueSerializer<T>
