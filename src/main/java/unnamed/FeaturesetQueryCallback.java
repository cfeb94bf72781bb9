/*
 * Serves as both a rendered-features query callback and an Expected action for a featureset query,
 * holding the caller's callback and descriptor. run(Object) casts its value to a List of features,
 * while run(Expected) takes the whole result; each forwards it with the stored pair to a static
 * MapboxMap method.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.QueryRenderedFeaturesCallback;
import com.mapbox.maps.interactions.QueryRenderedFeaturesetFeaturesCallback;
import com.mapbox.maps.interactions.TypedFeaturesetDescriptor;

import java.util.List;

public final class FeaturesetQueryCallback implements QueryRenderedFeaturesCallback, Expected.Action {
   public final QueryRenderedFeaturesetFeaturesCallback callback;
   public final TypedFeaturesetDescriptor descriptor;

   @Override
   public void run(Object value) {
      TypedFeaturesetDescriptor descriptor = this.descriptor;
      List features = (List)value;
      MapboxMap.x(this.callback, descriptor, features);
   }

   @Override
   public void run(Expected result) {
      MapboxMap.o(this.callback, this.descriptor, result);
   }

   public FeaturesetQueryCallback(TypedFeaturesetDescriptor descriptor, QueryRenderedFeaturesetFeaturesCallback callback) {
      super();
      this.callback = callback;
      this.descriptor = descriptor;
   }
}
