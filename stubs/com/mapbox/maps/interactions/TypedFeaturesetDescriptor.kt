// Stand-in for the Mapbox Maps SDK's TypedFeaturesetDescriptor (not served): names the featureset that a query reads.
package com.mapbox.maps.interactions

interface TypedFeaturesetDescriptor
