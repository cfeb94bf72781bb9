/*
 * Adapts a vertical bias alignment to cross-axis alignment, placing a child within the container
 * height; equality and hashing depend only on that alignment's bias.
 */
package unnamed

import androidx.compose.ui.BiasAlignment.Vertical as VerticalAlignmentBias
import androidx.compose.ui.unit.LayoutDirection

/**
 * Used to align children vertically.
 */
class VerticalCrossAxisAlignment(val alignment: VerticalAlignmentBias) : CrossAxisAlignment() {

  override fun align(containerHeight: Int, layoutDirection: LayoutDirection): Int {
    // Aligns a zero-height item, so bias 0 in height 100 gives offset 50; layout direction is
    // ignored.
    return alignment.align(0, containerHeight)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VerticalCrossAxisAlignment) return false

    if (alignment != other.alignment) return false

    return true
  }

  override fun hashCode(): Int {
    return alignment.bias.hashCode()
  }

  override fun toString(): String {
    return "VerticalCrossAxisAlignment(vertical=$alignment)"
  }
}
