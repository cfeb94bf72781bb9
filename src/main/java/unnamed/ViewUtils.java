/*
 * Routes view helper calls through one implementation chosen by SDK level when the class loads:
 * ViewUtilsApi29 from API 29 on, ViewUtilsBase below it.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
   /**
    * The field is not final, so reassigning it changes every later call.
    */
   public static ViewUtilsBase implementation = Build.VERSION.SDK_INT >= 29 ? new ViewUtilsApi29() : new ViewUtilsBase();
   public static final ViewProperty translationAlphaProperty = new ViewProperty(13, "translationAlpha", Float.class);

   static {
      new ViewProperty(14, "clipBounds", Rect.class);
   }

   public static void setTransitionVisibility(View view, int visibility) {
      implementation.setTransitionVisibility(view, visibility);
   }

   public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
      implementation.setLeftTopRightBottom(view, left, top, right, bottom);
   }
}
