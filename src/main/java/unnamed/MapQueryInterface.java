/*
 * Declares three map queries: features from a named source, features rendered under a screen
 * geometry, and raster values at a screen coordinate. Each takes options and a callback for the
 * result and returns a Mapbox Cancelable that lets the caller cancel the pending query.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.QueryRenderedFeaturesCallback;
import com.mapbox.maps.QueryRenderedRasterValuesCallback;
import com.mapbox.maps.QuerySourceFeaturesCallback;
import com.mapbox.maps.RenderedQueryGeometry;
import com.mapbox.maps.RenderedQueryOptions;
import com.mapbox.maps.RenderedRasterQueryOptions;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.SourceQueryOptions;

public interface MapQueryInterface {
  Cancelable querySourceFeatures(String sourceId, SourceQueryOptions options, QuerySourceFeaturesCallback callback);

  Cancelable queryRenderedFeatures(RenderedQueryGeometry geometry, RenderedQueryOptions options, QueryRenderedFeaturesCallback callback);

  Cancelable queryRenderedRasterValues(ScreenCoordinate coordinate, RenderedRasterQueryOptions options, QueryRenderedRasterValuesCallback callback);
}
