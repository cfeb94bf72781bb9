/*
 * Unpacks a platform method call's positional arguments, runs a content query with them on the
 * calling thread, and then launches a coroutine on the main dispatcher that replies to the channel
 * result with the converted value.
 */
package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MethodCallSuspendLambda(
    @JvmField val owner: ContentHandler,
    @JvmField val call: MethodCall,
    @JvmField val result: MethodChannel.Result
) {

    fun invokeSuspend() {
        // The arguments must be a list of at least eight entries: index 0 is a nullable string and
        // indices 1 to 7 are booleans, or a cast or index error is thrown before the query runs.
        val args = call.arguments as List<Any>
        val content = args[0] as String?
        val textColor = args[1] as Boolean
        val backgroundColor = args[2] as Boolean
        val fontSize = args[3] as Boolean
        val boldText = args[4] as Boolean
        val letterSpacing = args[5] as Boolean
        val lineHeight = args[6] as Boolean
        val jsonOutput = args[7] as Boolean
        val pattern = ContentPatterns.pattern
        // The shared resolver must already be set; if it is null, !! throws NullPointerException.
        val resolver = ContentHandler.contentResolver!!
        // The fourth flag is true if either backgroundColor or fontSize is true, and the last flag
        // is always false.
        val converted = ContentQueries.query(
            resolver,
            content,
            textColor,
            backgroundColor || fontSize,
            fontSize,
            boldText,
            letterSpacing,
            lineHeight,
            jsonOutput,
            false
        )
        val scope = owner.scope
        val dispatcher = CoroutineDispatchers.background
        CoroutineBuilders.launch(
            scope,
            MainDispatchers.main,
            ReplyResultLambda(result, converted),
            2
        )
    }
}
