/*
 * Holds one sexual activity entry: a protection code, metadata, an instant and an optional zone
 * offset, compared by value over all four fields. hashCode mixes the same four fields, and
 * toString prints them with metadata last. The companion maps the protection names "protected" and
 * "unprotected" to codes 1 and 2, and keeps a copy of that map built by copyOf.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

/**
 * Captures the fact of a sexual activity occurred and the protection used during it.
 */
class SexualActivityRecord(
  /**
   * Protection type used during the sexual activity.
   */
  public val protectionUsed: Int,
  override val metadata: Metadata,
  override val time: Instant,
  override val zoneOffset: ZoneOffset?
) : HealthRecord {
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other === null || other !is SexualActivityRecord) {
      return false
    }
    // Two records are equal only if protectionUsed, time, zoneOffset and metadata all match; the
    // check stops at the first field that differs.
    if (protectionUsed != other.protectionUsed) {
      return false
    }
    if (time != other.time) {
      return false
    }
    if (zoneOffset != other.zoneOffset) {
      return false
    }
    if (metadata != other.metadata) {
      return false
    }
    return true
  }

  /**
   * Starts from protectionUsed, for example 2, then passes 62 with time into mixHash. The
   * zoneOffset hash is then added without the 31 multiplier, and a null offset adds 0. Metadata is
   * folded in last with the usual 31 step.
   */
  public override fun hashCode(): Int {
    var result = 0
    result = 31 * result + protectionUsed
    result = ObjectUtils.mixHash(time, 31 * result, 31)
    result += zoneOffset?.hashCode() ?: 0
    result = 31 * result + metadata.hashCode()
    return result
  }

  public override fun toString(): String {
    val sb = StringBuilder()
    sb.append("SexualActivityRecord(")
    sb.append("time=${time}, zoneOffset=${zoneOffset}, ")
    sb.append("protectionUsed=${protectionUsed}, ")
    sb.append("metadata=")
    // appendAndClose adds metadata and the closing ')' to finish the text.
    return ObjectUtils.appendAndClose(sb, metadata, ')')
  }

  /**
   * protectionTypesCopy is built from protectionTypes when the companion initializes, so it
   * reflects that map's entries at that moment.
   */
  public companion object {
    /**
     * Maps protection type names to their integer codes.
     */
    @JvmField
    public val protectionTypes: Map<String, Int> = mapOf(
      "protected" to 1,
      "unprotected" to 2
    )

    /** Derived from [protectionTypes]. */
    @JvmField
    public val protectionTypesCopy = copyOf(protectionTypes)
  }
}
