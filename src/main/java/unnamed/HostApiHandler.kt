/*
 * Answers host API messages on a Flutter BasicMessageChannel by running one branch of a fixed
 * switch, chosen by the index given at construction. Each branch first unpacks its positional
 * arguments from the incoming list with hard casts. It then calls fail() on api cast to
 * MapsApiImpl inside an error guard. Whatever is thrown becomes a three-element error list, which
 * is sent through reply once per message, unless unpacking the arguments throws first. Branch 21
 * alone routes the outcome through runCatching and pigeonReply, and wraps the same reply in a
 * ChannelReplyHandler.
 */
package unnamed

import android.content.res.Resources
import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel

// Handles one host API message, picked by index. The API call never returns normally,
// so its error is sent back as [code, message, details].
class HostApiHandler(val api: MapsApi, val index: Int) : BasicMessageChannel.MessageHandler<Any?> {
    
    /**
     * The branch depends only on index, which is fixed when the handler is built, so one instance
     * runs the same branch for every message it receives. message is the decoded channel payload.
     * Branches that take arguments expect it to be a List and read it by position.
     */
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Indices 0 to 28 have their own branches. Any other value, negative ones included, falls
        // through to else, which reads nothing from message.
        when (this.index) {
            0 -> {
                // This cast and the element casts below run before the try. A payload that is
                // null, is not a List, is too short, or holds a value of the wrong type therefore
                // throws out of onMessage, and this branch sends no reply.
                message as List<*>
                // Elements are read by fixed position: position 0 must be a LatLngBoundsDto and
                // position 1 a non-null Double. Anything after position 1 is ignored.
                val bounds = message[0] as LatLngBoundsDto
                val padding = message[1] as Double
                // wrapped is assigned only inside the catch block, so the value handed to reply
                // always comes from a caught Throwable.
                var wrapped: List<Any?>
                // The cast of api to MapsApiImpl sits inside the try. If api is some other
                // MapsApi, the ClassCastException is wrapped and replied like any other failure.
                // Catching Throwable also turns Errors into replies instead of letting them leave
                // the handler.
                try {
                    // The density is read from the system Resources rather than from an app
                    // Context. Because this read sits inside the try, a failure here is also
                    // wrapped and replied.
                    val density = Resources.getSystem().displayMetrics.density
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    // A FlutterError keeps its own code, message and details. Any other Throwable
                    // becomes its simple class name, its toString(), and text holding its cause
                    // and stack trace. For example, IllegalStateException("x") with no cause gives
                    // ["IllegalStateException", "java.lang.IllegalStateException: x", "Cause:
                    // null, Stacktrace: ..."], because a null cause is concatenated as the text
                    // null.
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                // Both sides of the elvis expression build a three-element list, so every reply
                // from this path has the same length and order, whichever kind of Throwable was
                // caught.
                reply.reply(wrapped)
            }
            // Follows the same flow as branch 0, minus the density read: the arguments are
            // unpacked, then fail() is called and its error is replied.
            1 -> {
                message as List<*>
                // Position 0 must be a LatLngDto and position 1 a non-null Double. A null at
                // either position throws before the try, so no reply is sent.
                val target = message[0] as LatLngDto
                val zoom = message[1] as Double
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    // If api is not a MapsApiImpl, fail() is never reached, and the triple instead
                    // starts with "ClassCastException" and carries that exception's text and stack
                    // trace.
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Takes a single Boolean at position 0. A null or non-Boolean value there fails the
            // cast before the try.
            2 -> {
                message as List<*>
                val show = message[0] as Boolean
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Takes two Doubles at positions 0 and 1, and both must be non-null. An Integer in
            // either slot also fails, because a Kotlin cast does not convert between boxed number
            // types.
            3 -> {
                message as List<*>
                val tilt = message[0] as Double
                val bearing = message[1] as Double
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // This is the only branch that mixes required and optional arguments.
            4 -> {
                message as List<*>
                val latitude = message[0] as Double
                // Positions 1 and 2 use nullable casts, so a null there is accepted, while a null
                // at position 0 still throws. The list must still have at least three elements,
                // because reading position 2 of a shorter list throws before the try is entered.
                val longitude = message[1] as Double?
                val zoom = message[2] as Double?
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Takes one required Double at position 0. Its error handling matches every other
            // try-based branch.
            5 -> {
                message as List<*>
                val padding = message[0] as Double
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Branches with no arguments never cast message. They reply the same way whether the
            // payload is null, empty or a list of anything.
            6 -> {
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Like branch 6, this branch ignores message entirely, so the only possible reply is
            // the error triple built from whatever fail() or the api cast throws.
            7 -> {
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Also argument-free. Because nothing is unpacked, the only way this branch can skip
            // its reply is a Throwable escaping the catch block itself.
            8 -> {
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // max must be a non-null Double at position 0. A shorter list, or a null first
            // element, throws before the try.
            9 -> {
                message as List<*>
                val max = message[0] as Double
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Argument-free, and it replies exactly as branches 6, 7 and 8 do.
            10 -> {
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // min must be a non-null Double at position 0, and it is checked the same way as max
            // in branch 9.
            11 -> {
                message as List<*>
                val min = message[0] as Double
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Takes one required Boolean at position 0. A list with extra elements is accepted,
            // and the extras are ignored.
            12 -> {
                message as List<*>
                val myLocationButtonEnabled = message[0] as Boolean
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Has the same single-Boolean shape as branch 12. The value is cast but plays no part
            // in what gets replied.
            13 -> {
                message as List<*>
                val myLocationEnabled = message[0] as Boolean
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            14 -> {
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Branches 15 to 20 and 22 to 24 share one shape: a single required Boolean at
            // position 0, then the same fail-and-reply path.
            15 -> {
                message as List<*>
                val enabled = message[0] as Boolean
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Same single-Boolean shape as branch 15. A null first element throws before the try,
            // so no reply is sent.
            16 -> {
                message as List<*>
                val enabled = message[0] as Boolean
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Same single-Boolean shape. Only the cast of message and of position 0 can stop the
            // reply from being sent.
            17 -> {
                message as List<*>
                val enabled = message[0] as Boolean
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Same single-Boolean shape. The error list replied here is identical in form to
            // branch 0's.
            18 -> {
                message as List<*>
                val enabled = message[0] as Boolean
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Same single-Boolean shape. An empty list fails at message[0] before the try is
            // entered.
            19 -> {
                message as List<*>
                val enabled = message[0] as Boolean
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Same single-Boolean shape, and the last branch before branch 21.
            20 -> {
                message as List<*>
                val enabled = message[0] as Boolean
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // The reply is passed to ChannelReplyHandler together with 1. The exception from
            // fail() is caught and replied in the same error shape as the other branches.
            21 -> {
                // Unlike the other branches, this one has no try block with an explicit error
                // triple. Errors are captured by runCatching below.
                message as List<*>
                val update = message[0] as LatLngDto
                // durationMs uses a nullable cast, so a null second element is accepted, but a
                // non-null value must already be a Long.
                val durationMs = message[1] as Long?
                @Suppress("UNCHECKED_CAST") val callback = ChannelReplyHandler(reply as BasicMessageChannel.Reply<Any>, 1)
                // runCatching catches any Throwable thrown in its block, including the
                // ClassCastException from the api cast, and returns it as a failed Result.
                // pigeonReply turns that Result into the value passed to reply. The unchecked cast
                // used to build callback changes only the generic type, and erasure means it
                // cannot fail at runtime.
                reply.reply(pigeonReply(runCatching { (this@HostApiHandler.api as MapsApiImpl).fail() }))
            }
            // Takes a single Boolean at position 0 and uses the explicit try/catch again, not
            // runCatching.
            22 -> {
                message as List<*>
                val enabled = message[0] as Boolean
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Same single-Boolean shape as branch 22.
            23 -> {
                message as List<*>
                val enabled = message[0] as Boolean
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Same single-Boolean shape, and the last branch that reads an argument.
            24 -> {
                message as List<*>
                val enabled = message[0] as Boolean
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Branches 25 to 28 take no arguments and reply only with the error triple.
            25 -> {
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Argument-free. A non-list payload is accepted here, because message is never cast.
            26 -> {
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // Argument-free, and it replies exactly as branch 25 does.
            27 -> {
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            // The last indexed branch. Any index above 28 reaches else instead.
            28 -> {
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                reply.reply(wrapped)
            }
            else -> {
                // else covers every index outside 0 to 28, so a handler built with an unknown
                // index still sends an error reply and does not leave the caller waiting.
                var wrapped: List<Any?>
                try {
                    (this@HostApiHandler.api as MapsApiImpl).fail()
                }
                catch (exception: Throwable) {
                    wrapped = (exception as? FlutterError)?.let { flutter -> listOf(flutter.code, flutter.message, flutter.details)
                    } ?: listOf(exception.javaClass.getSimpleName(), exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                }
                // This is the final reply path. As in every try-based branch, reply is called
                // once, after catch has filled wrapped.
                reply.reply(wrapped)
            }
        }
    }
}
