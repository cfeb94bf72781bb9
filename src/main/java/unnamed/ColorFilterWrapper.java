/*
 * Abstract holder for one Android ColorFilter, stored in a final field by the constructor.
 */
package unnamed;

import android.graphics.ColorFilter;

public abstract class ColorFilterWrapper {
   public final ColorFilter colorFilter;

   public ColorFilterWrapper(ColorFilter colorFilter) {
      this.colorFilter = colorFilter;
   }
}
