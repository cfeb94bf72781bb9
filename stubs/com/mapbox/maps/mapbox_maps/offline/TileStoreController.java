// Stand-in for the Mapbox Maps Flutter plug-in's TileStoreController (a map plug-in, not served): its
// tile-region callbacks under the short names callers use. No tile store is behind it, so each one just
// returns Unit.
package com.mapbox.maps.mapbox_maps.offline;

import com.mapbox.common.TileRegion;
import kotlin.Unit;

public class TileStoreController {
    public static Object q(TileRegion region) {
        return Unit.INSTANCE;
    }

    public static Object w(TileRegion region) {
        return Unit.INSTANCE;
    }

    public static Object v(TileRegion region) {
        return Unit.INSTANCE;
    }

    public static Object d(Boolean removed) {
        return Unit.INSTANCE;
    }
}
