package unnamed

import java.time.Instant
import java.time.ZoneOffset

/** A Health Connect record: the supertype of the point and the interval records. */
interface DataRecord {
    val metadata: Metadata
}

/** A record taken at one instant. */
interface HealthRecord : DataRecord {
    val time: Instant
    val zoneOffset: ZoneOffset?
}

/** The point records under their other name. */
typealias InstantaneousRecord = HealthRecord

/** A record that covers a time interval. */
interface TimeIntervalRecord : DataRecord {
    val startTime: Instant
    val startZoneOffset: ZoneOffset?
    val endTime: Instant
    val endZoneOffset: ZoneOffset?
}

/** What is stored about a record beside its values: the id the service gave it. */
data class Metadata(val id: String = "")

/** The goal of an exercise block. */
abstract class Goal

/** The performance target of an exercise block. */
abstract class TargetSpec

/** A copy of [map]. */
fun <K, V> copyOf(map: Map<K, V>): Map<K, V> = map.toMap()

/** The range checks of the records on platforms that do not validate them. */
object RecordValidator {
    @JvmStatic
    fun <T : Comparable<T>> requireNotLess(value: T, other: T, name: String) {
        require(value >= other) { "$name must not be less than $other, currently $value." }
    }

    @JvmStatic
    fun <T : Comparable<T>> requireNotMore(value: T, other: T, name: String) {
        require(value <= other) { "$name must not be more than $other, currently $value." }
    }
}
