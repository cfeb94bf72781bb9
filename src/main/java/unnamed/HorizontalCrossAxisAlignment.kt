/*
 * Aligns content horizontally across a cross axis by delegating to a bias-based Compose alignment.
 */
package unnamed

import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import androidx.compose.ui.BiasAlignment.Horizontal as BiasHorizontalAlignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * A cross-axis horizontal alignment strategy.
 *
 * @param horizontal The horizontal alignment.
 */
internal class HorizontalCrossAxisAlignment(
  val horizontal: HorizontalAlignment
) : CrossAxisAlignment() {
  /**
   * Aligns a zero-width item inside a span of size, giving that point's offset. With size 100 in
   * Ltr, bias -1 gives 0 and bias 0 gives 50. In Rtl the bias is negated, so bias -1 gives 100.
   * The cast requires horizontal to be a BiasAlignment.Horizontal.
   */
  override fun align(size: Int, layoutDirection: LayoutDirection): Int =
    (horizontal as BiasHorizontalAlignment).align(0, size, layoutDirection)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HorizontalCrossAxisAlignment) return false

    if (horizontal != other.horizontal) return false

    return true
  }

  override fun hashCode(): Int {
    return (horizontal as BiasHorizontalAlignment).bias.hashCode()
  }

  override fun toString(): String {
    return "HorizontalCrossAxisAlignment(horizontal=$horizontal)"
  }
}
