/*
 * Static wrappers that forward their arguments unchanged to newer platform text,
 * activity-transition and input-method calls.
 */
package unnamed;

import android.app.Activity;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class ApiCompat {
   public static GraphemeClusterSegmentFinder createGraphemeClusterFinder(CharSequence text, TextPaint paint) {
      return new android.text.GraphemeClusterSegmentFinder(text, paint);
   }

   public static void noOp() {
   }

   // Overrides the closing transition of the activity.
   public static void overrideActivityTransition(Activity activity, int enterAnim, int exitAnim) {
      activity.overrideActivityTransition(1, enterAnim, exitAnim);
   }

   /**
    * The four floats go to addVisibleLineBounds in the same left, top, right, bottom order.
    */
   public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
      builder.addVisibleLineBounds(left, top, right, bottom);
   }

   /**
    * This is an unchecked cast: null passes through, and any object that is not a SegmentFinder
    * throws ClassCastException.
    */
   public static SegmentFinder asSegmentFinder(Object obj) {
      return (SegmentFinder)obj;
   }
}
