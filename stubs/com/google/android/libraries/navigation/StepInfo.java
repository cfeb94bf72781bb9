// Stand-in for the Google Navigation SDK's StepInfo: one step of the route in a NavInfo, with the maneuver
// and lane icons that the SDK draws for it (null when no images were asked for).
package com.google.android.libraries.navigation;

import android.graphics.Bitmap;

public final class StepInfo {
    private final int id;
    private final Bitmap maneuverIcon;
    private final Lane[] lanes;
    private final Bitmap laneIcon;

    public StepInfo(int id, Bitmap maneuverIcon, Lane[] lanes, Bitmap laneIcon) {
        this.id = id;
        this.maneuverIcon = maneuverIcon;
        this.lanes = lanes;
        this.laneIcon = laneIcon;
    }

    public int getId() {
        return id;
    }

    public Bitmap getManeuverIcon() {
        return maneuverIcon;
    }

    public Lane[] getLanes() {
        return lanes;
    }

    public Bitmap getLaneIcon() {
        return laneIcon;
    }
}
