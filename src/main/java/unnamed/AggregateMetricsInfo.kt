/*
 * Groups the average, minimum and maximum aggregate metrics as one value.
 */
package unnamed

data class AggregateMetricsInfo(
    val averageMetric: AggregateMetric<*>,
    val minMetric: AggregateMetric<*>,
    val maxMetric: AggregateMetric<*>,
)
