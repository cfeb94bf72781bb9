/*
 * Checks four lookup tables, one for each circle-layer enum. Each table is indexed by a constant's
 * ordinal and holds the case label used when switching on that enum. Labels start at 1 in
 * declaration order and each constant gets its own, so the two constants of every enum map to 1
 * and 2.
 */
package unnamed

import com.mapbox.maps.mapbox_maps.pigeons.CircleElevationReference
import com.mapbox.maps.mapbox_maps.pigeons.CirclePitchAlignment
import com.mapbox.maps.mapbox_maps.pigeons.CirclePitchScale
import com.mapbox.maps.mapbox_maps.pigeons.CircleTranslateAnchor
import org.junit.Assert.assertEquals
import org.junit.Test

class CircleLayerEnumMapsTest {
    @Test
    fun eachConstantGetsItsOwnCaseLabel() {
        assertEquals(listOf(1, 2), CircleElevationReference.values().map {
            CircleLayerEnumMaps.`$SwitchMap$com$mapbox$maps$mapbox_maps$pigeons$CircleElevationReference`[it.ordinal]
        })
        assertEquals(listOf(1, 2), CirclePitchAlignment.values().map {
            CircleLayerEnumMaps.`$SwitchMap$com$mapbox$maps$mapbox_maps$pigeons$CirclePitchAlignment`[it.ordinal]
        })
        assertEquals(listOf(1, 2), CirclePitchScale.values().map {
            CircleLayerEnumMaps.`$SwitchMap$com$mapbox$maps$mapbox_maps$pigeons$CirclePitchScale`[it.ordinal]
        })
        assertEquals(listOf(1, 2), CircleTranslateAnchor.values().map {
            CircleLayerEnumMaps.`$SwitchMap$com$mapbox$maps$mapbox_maps$pigeons$CircleTranslateAnchor`[it.ordinal]
        })
    }
}
