/*
 * Wraps a drawable with insets while reporting -1 as minimum width and height and returning false
 * from getPadding without writing the Rect, so the insets are not reported as padding.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class NoMinimumInsetDrawable extends InsetDrawable {
   @Override
   public int getMinimumHeight() {
      return -1;
   }

   @Override
   public boolean getPadding(Rect padding) {
      return false;
   }

   @Override
   public int getMinimumWidth() {
      return -1;
   }

   public NoMinimumInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
      super(drawable, insetLeft, insetTop, insetRight, insetBottom);
   }
}
