package unnamed

/**
 * Object that holds the result of an aggregation request.
 *
 * It stores the result using primitive values, they can be reinterpreted using the
 * [AggregationResult.getMetricValue] method and an [AggregateMetric] object.
 *
 * @property longValues The map of metrics and their aggregated long values.
 * @property doubleValues The map of metrics and their aggregated double values.
 * @property dataOrigins The set of data origins of the aggregated records.
 *
 */
class AggregationResult(
    internal val longValues: Map<String, Long?>,
    internal val doubleValues: Map<String, Double?>,
    internal val dataOrigins: Set<Any>
) {
    /**
     * Gets the value of a metric, interpret them using the corresponding [AggregateMetric].
     */
    public fun <T : Any> getMetricValue(metric: AggregateMetric<T>): T? {
        // A key that is absent or mapped to null gives null, and the decoder is not called.
        return when (metric.type) {
            is AggregateMetric.LongMetricType ->
                longValues[metric.metricKey]?.let { metric.decoder(it) }
            
            
            is AggregateMetric.DoubleMetricType ->
                doubleValues[metric.metricKey]?.let { metric.decoder(it) }
            
        }
    }

    /**
     * Returns a new [AggregationResult] combining the values and data origins of this one and [other].
     */
    internal operator fun plus(other: AggregationResult): AggregationResult =
        AggregationResult(
            longValues = longValues + other.longValues,
            doubleValues = doubleValues + other.doubleValues,
            dataOrigins = dataOrigins + other.dataOrigins
        )

    /**
     * The three collections are compared by content. A subclass instance is never equal, because
     * classes must match exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AggregationResult

        if (longValues != other.longValues) return false
        if (doubleValues != other.doubleValues) return false
        if (dataOrigins != other.dataOrigins) return false

        return true
    }

    /**
     * It uses the same three fields as equals, so equal results hash alike.
     */
    override fun hashCode(): Int {
        var result = longValues.hashCode()
        result = 31 * result + doubleValues.hashCode()
        result = 31 * result + dataOrigins.hashCode()
        return result
    }

    override fun toString(): String = "AggregationResult(" +
            "longValues=$longValues, " +
            "doubleValues=$doubleValues, " +
            "dataOrigins=$dataOrigins)"
}
