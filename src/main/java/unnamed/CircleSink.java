/*
 * Declares nine setters for a map circle's center, radius, stroke and fill colors, stroke width,
 * z-index, holes, visibility and clickability.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public interface CircleSink {
    void setStrokeWidth(float width);

    void setClickable(boolean clickable);

    void setFillColor(int color);

    void setZIndex(float zIndex);

    void setCenter(LatLng center);

    void setStrokeColor(int color);

    /**
     * Takes a raw ArrayList, so the element type of the holes is not checked at compile time.
     */
    void setHoles(ArrayList holes);

    void setRadius(double radius);

    void setVisible(boolean visible);
}
