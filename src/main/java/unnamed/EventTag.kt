/*
 * A product tag for EventData, holding an Int that may itself be null.
 */
package unnamed

class EventTag(@JvmField val value: Int?)
