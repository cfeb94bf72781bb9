/*
 * Adds right-to-left and Compose layout-direction queries to LayoutBase.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectional extends LayoutBase {

   boolean isRightToLeft();

   LayoutDirection getLayoutDirection();
}
