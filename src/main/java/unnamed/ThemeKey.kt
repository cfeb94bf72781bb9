/*
 * A key that pairs a resource id with a Resources.Theme; equals and hashCode both use just these
 * two fields, so equal pairs match in hash maps.
 */
package unnamed

import android.content.res.Resources

class ThemeKey(
  val id: Int,
  val theme: Resources.Theme,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ThemeKey) return false

    if (theme != other.theme) return false
    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    var result = theme.hashCode()
    result = 31 * result + id.hashCode()
    return result
  }

  override fun toString(): String {
    return "Key(theme=$theme, id=$id)"
  }
}
