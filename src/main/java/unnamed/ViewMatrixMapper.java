/*
 * Maps points through a view's global transform, shifted by its root view's window-minus-screen
 * offset; the matrix and location array are fields reused on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import org.jetbrains.annotations.NotNull;

public final class ViewMatrixMapper implements PointMapper {
   public final Matrix matrix = new Matrix();
   public final int[] location = new int[2];

   @Override
   public void mapPoints(@NotNull View startingView, @NotNull float[] points) {
      Matrix matrix = this.matrix;
      matrix.reset();
      startingView.transformMatrixToGlobal(matrix);
      View topMostParent = startingView;

      for(ViewParent parent = startingView.getParent(); parent instanceof View; parent = topMostParent.getParent()) {
         topMostParent = (View)parent;
      }

      int[] location = this.location;
      topMostParent.getLocationOnScreen(location);
      int startX = location[0];
      int startY = location[1];
      topMostParent.getLocationInWindow(location);
      // Example: a root view on screen at (0, 100) but at (0, 0) in its window adds a shift of (0,
      // -100).
      matrix.postTranslate(location[0] - startX, location[1] - startY);
      MatrixValues.matrixToValues(matrix, points);
   }
}
