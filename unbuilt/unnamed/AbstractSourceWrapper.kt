/*
 * Wraps a delegate Source whose owner is either an OutputState (kind 0) or a StateMachine (kind
 * 1). Reading and release assume an OutputState, while complete and finish assume a StateMachine.
 * Both owners use state 5 as the only state allowed to close and state 6 as the closed state. The
 * timeout holder wraps the delegate's timeout so it can be detached when the stream completes.
 */
package unnamed

import java.io.IOException

abstract class AbstractSourceWrapper : Source {
  @JvmField var closed = false
  @JvmField val kind: Int
  @JvmField val outer: Any
  @JvmField val timeout: TimeoutHolder

  constructor(outer: OutputState) {
    kind = 0
    this.outer = outer
    // The holder starts out pointing at the delegate source's own timeout.
    timeout = TimeoutHolder((outer.source as DelegateSource).timeout())
  }

  constructor(outer: StateMachine) {
    kind = 1
    this.outer = outer
    timeout = TimeoutHolder((outer.source as DelegateSource).timeout())
  }

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long {
    val output = outer as OutputState
    try {
      return (output.source as DelegateSource).read(sink, byteCount)
    } catch (e: IOException) {
      (output.connection as ErrorHandler).closeSource()
      release()
      throw e
    }
  }

  open fun complete() {
    val machine = outer as StateMachine
    // Completing from any state other than 5 throws, so complete cannot run twice.
    if (machine.state != 5) {
      throw IllegalStateException("state: " + machine.state)
    }
    // Detach the timeout before clearing the previous one
    val previous = timeout.current
    timeout.current = Timeout.NONE
    previous.clearDeadline()
    previous.clearTimeout()
    machine.state = 6
    val owner = machine.owner as StreamOwner?
    owner?.onStreamFinished(machine)
  }

  open fun release() {
    val output = outer as OutputState
    val state = output.state
    // Releasing an already released stream returns quietly, while any state other than 5 or 6
    // throws.
    if (state == 6) return
    if (state != 5) {
      throw IllegalStateException("state: " + output.state)
    }
    OutputState.drain(output, timeout)
    output.state = 6
  }

  open fun finish() {
    val machine = outer as StateMachine
    val owner = machine.owner as StreamOwner?
    if (machine.state != 6) {
      machine.state = 6
      if (owner != null) {
        owner.releaseResources(true, false, false)
        owner.onStreamFinished(machine)
      }
    }
  }

  final override fun timeout(): Timeout = timeout
}
