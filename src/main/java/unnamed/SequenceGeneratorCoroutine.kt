package unnamed

/**
 * Yields the values returned by [nextFunction] until it returns null.
 */
public fun generatorSequence(
  nextFunction: ValueGenerator,
): Sequence<Any> = sequence {
  // The first null ends the sequence and is never yielded; each requested element calls
  // nextFunction once.
  do {
    val next = nextFunction.invoke()
    if (next != null) {
      yield(next)
    }
  } while (next != null)
}
