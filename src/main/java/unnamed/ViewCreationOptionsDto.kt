/*
 * Holds the map view type, map options and optional navigation options used to create a view, with
 * equality and hashing both taken from the same three-element list.
 */
package unnamed

import io.flutter.plugins.inapppurchase.MessagesPigeonUtils

data class ViewCreationOptionsDto(
    val mapViewType: MapViewType,
    val mapOptions: MapOptionsDto,
    val navigationViewOptions: NavigationViewOptionsDto?
) {
  fun toList(): List<Any?> {
    // Element order here fixes what equals and hashCode compare, so a new field must be added to
    // this list to count.
    return listOf(mapViewType, mapOptions, navigationViewOptions)
  }

  override fun equals(other: Any?): Boolean {
    if (other !is ViewCreationOptionsDto) {
      return false
    }
    if (this === other) {
      return true
    }
    return MessagesPigeonUtils.deepEquals(toList(), other.toList())
  }

  override fun hashCode(): Int {
    return toList().hashCode()
  }
}
