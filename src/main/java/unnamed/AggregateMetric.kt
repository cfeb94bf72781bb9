package unnamed

/**
 * Identifies an aggregate: the record type, the field and how they are aggregated. The result of an
 * aggregation is stored as a long or a double under [metricKey]; [decoder] turns it into [T].
 */
class AggregateMetric<T : Any>(
    internal val converter: MetricConverter<T>,
    val dataTypeName: String,
    val aggregationType: AggregationType,
    val aggregationField: String?,
) {
    /** Whether the value is stored as a long or as a double. */
    val type: MetricType get() = converter.type

    val metricKey: String
        get() = listOfNotNull(dataTypeName, aggregationField, aggregationType.suffix).joinToString("_")

    val decoder: (Any) -> T get() = converter.convert

    sealed interface MetricType
    object LongMetricType : MetricType
    object DoubleMetricType : MetricType

    enum class AggregationType(val suffix: String) {
        TOTAL("total"), AVERAGE("avg"), MINIMUM("min"), MAXIMUM("max")
    }
}

typealias AggregationType = AggregateMetric.AggregationType
typealias AggregationKind = AggregateMetric.AggregationType
typealias MetricDefinition<T> = AggregateMetric<T>

/** Converts the stored value of a metric of [type] into the metric's value. */
open class MetricConverter<T : Any>(val type: AggregateMetric.MetricType, val convert: (Any) -> T) {
    /** A converter of a value stored as a double. */
    constructor(fromDouble: (Double) -> T) : this(AggregateMetric.DoubleMetricType, { fromDouble(it as Double) })
}

/** A count stored as a long, taken as it is. */
class ABaseAggregator : MetricConverter<Long>(AggregateMetric.LongMetricType, { it as Long })

/** Liters to a volume (kind 15). */
class ConverterLambda(private val kind: Int) : (Double) -> VolumeValue {
    override fun invoke(value: Double): VolumeValue = when (kind) {
        15 -> VolumeValue(value, VolumeUnit.LITERS)
        else -> throw IllegalArgumentException("No converter of kind $kind")
    }
}

/** Meters to a length (kinds 12, 13 and 14: the average, maximum and minimum height). */
class MetricMapper(private val kind: Int) : (Double) -> LengthValue {
    override fun invoke(value: Double): LengthValue = when (kind) {
        12, 13, 14 -> LengthValue.of(value)
        else -> throw IllegalArgumentException("No converter of kind $kind")
    }
}

/** Grams to a mass. */
object ConvertUtils : (Double) -> Mass {
    override fun invoke(value: Double): Mass = Mass.fromGrams(value)
}

/** Builds the records' aggregate metrics. */
object AggregateFactory {
    /** A metric of [field] stored as a double and converted by [converter]. */
    @JvmStatic
    fun <T : Any> createMetric(
        dataTypeName: String,
        aggregationType: AggregationType,
        field: String,
        converter: (Double) -> T,
    ): AggregateMetric<T> = AggregateMetric(MetricConverter(converter), dataTypeName, aggregationType, field)

    /** A metric of the record's own value stored as a long. */
    @JvmStatic
    fun create(dataTypeName: String, aggregationType: AggregationType): AggregateMetric<Long> =
        AggregateMetric(ABaseAggregator(), dataTypeName, aggregationType, null)
}
