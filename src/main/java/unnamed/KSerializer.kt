package unnamed

/** The files' other name for [ClassSerializer2]: writes values to this project's [Encoder] and reads them back. */
typealias KSerializer<T> = ClassSerializer2<T>
