/*
 * Implements a suspend function type that, when invoked, replies success with values and ignores
 * the scope.
 */
package unnamed

import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope

class ReplyResultLambda(
    val result: MethodChannel.Result,
    val values: List<Any?>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coScope: CoroutineScope) {
    result.success(values)
  }
}
