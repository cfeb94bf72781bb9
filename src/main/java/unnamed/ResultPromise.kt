package unnamed

import io.flutter.plugin.common.MethodChannel

/** The pending answer to one Dart method call: each sent value goes back as the call's result. */
class ResultPromise(private val result: MethodChannel.Result) {
    fun send(value: Any?) {
        result.success(value)
    }
}
