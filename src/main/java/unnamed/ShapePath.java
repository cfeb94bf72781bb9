package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The outline of one piece of a Material shape: its path operations, the shadow operations that
 * follow them, and where the piece ends.
 */
public final class ShapePath {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float currentShadowAngle;
    public float endShadowAngle;
    public final List<ArcOperation> operations = new ArrayList<>();
    public final List<ArcShadowOperation> shadowOperations = new ArrayList<>();

    /**
     * Starts over at (0, startY), with the shadow turned to startShadowAngle and ending
     * shadowSweep degrees further on.
     */
    public void reset(float startY, float startShadowAngle, float shadowSweep) {
        this.startX = 0.0f;
        this.startY = startY;
        this.endX = 0.0f;
        this.endY = startY;
        this.currentShadowAngle = startShadowAngle;
        this.endShadowAngle = (startShadowAngle + shadowSweep) % 360.0f;
        this.operations.clear();
        this.shadowOperations.clear();
    }

    /**
     * Turns the shadow to nextShadowAngle at the current end point, adding a zero-radius shadow
     * arc that joins the two directions when the turn is at most 180 degrees.
     */
    public void addConnectingShadow(float nextShadowAngle) {
        if (currentShadowAngle == nextShadowAngle) {
            return;
        }
        float sweep = ((nextShadowAngle - currentShadowAngle) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        ArcOperation joint = new ArcOperation(endX, endY, endX, endY);
        joint.startAngle = currentShadowAngle;
        joint.sweepAngle = sweep;
        shadowOperations.add(new ArcShadowOperation(joint));
        currentShadowAngle = nextShadowAngle;
    }
}
