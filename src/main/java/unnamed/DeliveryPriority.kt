/*
 * Three delivery priorities; DeliveryContext.withPriority swaps one in and keeps the backend.
 */
package unnamed

enum class DeliveryPriority { DEFAULT, VERY_LOW, HIGHEST }
