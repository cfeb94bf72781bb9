/*
 * Builds four lookup tables, one for each circle-layer enum: elevation reference, pitch alignment,
 * pitch scale and translate anchor. Each table is indexed by a constant's ordinal and holds a
 * small case number, so a switch can branch on the table entry instead of on the enum itself. All
 * four follow the same pattern: the first listed constant maps to 1, the second to 2, and any
 * other ordinal reads 0. The tables are filled once, in the static initializer, before any field
 * can be read.
 */
package unnamed;

import com.mapbox.maps.mapbox_maps.pigeons.CircleElevationReference;
import com.mapbox.maps.mapbox_maps.pigeons.CirclePitchAlignment;
import com.mapbox.maps.mapbox_maps.pigeons.CirclePitchScale;
import com.mapbox.maps.mapbox_maps.pigeons.CircleTranslateAnchor;

public abstract class CircleLayerEnumMaps {
    public static final int[] $SwitchMap$com$mapbox$maps$mapbox_maps$pigeons$CircleElevationReference;
    public static final int[] $SwitchMap$com$mapbox$maps$mapbox_maps$pigeons$CirclePitchAlignment;
    public static final int[] $SwitchMap$com$mapbox$maps$mapbox_maps$pigeons$CirclePitchScale;
    public static final int[] $SwitchMap$com$mapbox$maps$mapbox_maps$pigeons$CircleTranslateAnchor;

    static {
        // Sizing by values().length makes every ordinal of the enum, as loaded at run time, a
        // valid index.
        int[] is = new int[CircleElevationReference.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time raises
        // NoSuchFieldError only for that entry, which stays 0, and the rest of the table is still
        // built.
        try {
            is[CircleElevationReference.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CircleElevationReference.HD_ROAD_MARKUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mapbox$maps$mapbox_maps$pigeons$CircleElevationReference = is;
        int[] is1 = new int[CirclePitchAlignment.values().length];
        try {
            is1[CirclePitchAlignment.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CirclePitchAlignment.VIEWPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mapbox$maps$mapbox_maps$pigeons$CirclePitchAlignment = is1;
        int[] is2 = new int[CirclePitchScale.values().length];
        try {
            is2[CirclePitchScale.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[CirclePitchScale.VIEWPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mapbox$maps$mapbox_maps$pigeons$CirclePitchScale = is2;
        int[] is3 = new int[CircleTranslateAnchor.values().length];
        try {
            is3[CircleTranslateAnchor.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is3[CircleTranslateAnchor.VIEWPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mapbox$maps$mapbox_maps$pigeons$CircleTranslateAnchor = is3;
    }
}
