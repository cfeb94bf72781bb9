/*
 * Suspend lambda that, in any coroutine scope, passes the stored map to the Flutter result
 * callback's success method.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope

class ResultSuccessLambda(
    @JvmField val resultCallback: MethodChannel.Result,
    @JvmField val json: Map<String, Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = resultCallback.success(json)
}
