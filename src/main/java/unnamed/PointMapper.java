package unnamed;

import android.view.View;

/**
 * Fills a 4x4 matrix (16 floats, column-major) that maps a view's local points to its window.
 */
public interface PointMapper {
   void mapPoints(View startingView, float[] points);
}
