/*
 * Passes every point from onPointChanged, with the surface and experience fixed at construction,
 * to CarMapExperience.centerOnPosition. It keeps no other state.
 */
package unnamed;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapSurface;
import com.calsaren.want_to_ride.CarMapExperience;

public final class CarLocationListener implements LocationCallback {
  public final CarMapExperience experience;
  public final MapSurface surface;

  public CarLocationListener(MapSurface surface, CarMapExperience experience) {
    this.experience = experience;
    this.surface = surface;
  }

  @Override
  public final void onPointChanged(Point point) {
    CarMapExperience.centerOnPosition(this.experience, this.surface, point);
  }
}
