/*
 * A parcelable, serializable model of an id and a list of image items. The serializer constructor
 * checks a bitmask of seen fields before storing them, while the other constructor stores its
 * arguments directly. writeToParcel writes id and then each item.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

@SerializableModel
class Bullets : BulletsBase {
  val id: String
  val bullets: List<ParcelImageItem>

  /** Constructor for the serializer; both bits of [seen] must be set. */
  constructor(id: String, seen: Int, bullets: List<ParcelImageItem>) : super() {
    // The mask 3 covers bits 0 and 1, one bit per field; seen = 1 gives 1 and 3 = 1, so the
    // missing-field path runs.
    if (3 != (seen and 3)) {
      SerializationErrors.throwMissingFieldException(seen, 3, BulletsSerializer.INSTANCE.descriptor)
    }
    this.id = id
    this.bullets = bullets
  }

  constructor(bullets: ArrayList<ParcelImageItem>, id: String) : super() {
    this.id = id
    this.bullets = bullets
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Bullets) return false

    if (id != other.id) return false
    if (bullets != other.bullets) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + bullets.hashCode()
    return result
  }

  override fun toString(): String {
    return "Bullets(id=$id, bullets=$bullets)"
  }

  /**
   * The id goes first, then each item writes itself with the same flags, so anything reading this
   * parcel must follow that order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(id)
    val iterator = ParcelLists.sizedIterator(bullets, this)
    while (iterator.hasNext()) {
      (iterator.next() as ParcelImageItem).writeToParcel(this, flags)
    }
  }

  companion object {
    /**
     * Entries line up with the fields by index; id needs no child serializer, so its slot is null.
     */
    @JvmField
    val childSerializers: Array<ValueSerializer<*>?> = arrayOf(
      null,
      ElementListSerializer(ParcelImageItemSerializer.INSTANCE, 0)
    )

    @JvmField
    val CREATOR: Parcelable.Creator<Bullets> =
      IndexedParcelCreator(26) as Parcelable.Creator<Bullets>
  }
}
