package unnamed

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** A pigeon data class: it crosses the channel as the list of its fields. */
interface PigeonValue {
    fun toList(): List<Any?>
}

/**
 * The navigation plug-in's pigeon codec: the standard values, and each data class or enum as a type byte
 * from 129 up followed by its field list or ordinal. Kotlin rebuilds the types that Dart sends it.
 */
object CodecProvider : StandardMessageCodec(), MessageCodec<Any?> {
    private val types = listOf<Class<*>>(
        LatLngDto::class.java, LatLngBoundsDto::class.java, CameraDto::class.java, PointOfInterestData::class.java,
        CameraEventType::class.java, DelaySeverity::class.java, GpsAvailabilityMessage::class.java,
        ImageDescriptor::class.java, ImageKind::class.java, MarkerEvent::class.java, NavInfoMessage::class.java,
        StepInfoMessage::class.java, RoutingStatus::class.java,
    )

    @JvmStatic
    fun codec(): MessageCodec<Any?> = this

    override fun writeValue(out: ByteArrayOutputStream, value: Any?) {
        val type = types.indexOfFirst { it.isInstance(value) }
        when {
            type < 0 -> super.writeValue(out, value)
            value is Enum<*> -> { out.write(129 + type); super.writeValue(out, value.ordinal) }
            else -> { out.write(129 + type); super.writeValue(out, (value as PigeonValue).toList()) }
        }
    }

    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        val kind = types.getOrNull((type.toInt() and 0xff) - 129) ?: return super.readValueOfType(type, buffer)
        val fields = readValue(buffer)
        if (kind.isEnum) return kind.enumConstants[fields as Int]
        val list = fields as List<*>
        return when (kind) {
            LatLngDto::class.java -> LatLngDto(list[0] as Double, list[1] as Double)
            LatLngBoundsDto::class.java -> LatLngBoundsDto(list[0] as LatLngDto, list[1] as LatLngDto)
            CameraDto::class.java -> CameraDto(list[0] as Double, list[1] as LatLngDto, list[2] as Double, list[3] as Double)
            PointOfInterestData::class.java -> PointOfInterestData(list[0] as String, list[1] as String?, list[2] as LatLngDto)
            GpsAvailabilityMessage::class.java -> GpsAvailabilityMessage(list[0] as Boolean, list[1] as Boolean)
            else -> ImageDescriptor(list[0] as String?, list[1] as Double?, list[2] as Double?, list[3] as Double?,
                list[4] as ImageKind)
        }
    }
}

/** Builds a pigeon channel name from its base name and the instance suffix. */
object StringConcat {
    @JvmStatic
    fun join(prefix: String, suffix: Any?): String = prefix + suffix
}

/**
 * A host call's result as its reply list: the value alone; a FlutterError's code, message and details; any other
 * throwable's class name, text and stack trace.
 */
fun pigeonReply(result: Result<Any?>): List<Any?> =
    when (val error = result.exceptionOrNull()) {
        null -> listOf(result.getOrNull())
        is FlutterError -> listOf(error.code, error.message, error.details)
        else -> listOf(error.javaClass.simpleName, error.toString(),
            "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error))
    }

/** The error that a pigeon send reports when the channel gave no reply. */
fun createConnectionError(channelName: String): FlutterError =
    FlutterError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")

/** The result callback of a pigeon event that Kotlin sends and whose answer nobody waits for. */
class ReplyCallback(val kind: Int) : (Result<Unit>) -> Unit {
    override fun invoke(result: Result<Unit>) {}
}

/**
 * Reads Dart's answer to a pigeon event: an error list of code, message and details, a success list, or no
 * list at all when nothing listens on [channelName].
 */
class MessageReplyHandler(val kind: Int, val channelName: String, val callback: (Result<Unit>) -> Unit) :
    BasicMessageChannel.Reply<Any?> {
    override fun reply(reply: Any?) {
        if (reply is List<*>) {
            if (reply.size > 1) {
                callback(Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply.getOrNull(2) as String?)))
            } else {
                callback(Result.success(Unit))
            }
        } else {
            callback(Result.failure(createConnectionError(channelName)))
        }
    }
}
