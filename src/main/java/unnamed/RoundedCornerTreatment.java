/*
 * Draws a rounded corner as a quarter arc from 180 to 270 degrees inside a square whose side is
 * twice the radius. It adds a matching shadow operation and records the end angle and end point.
 */
package unnamed;

public final class RoundedCornerTreatment extends CornerTreatment {
    @Override
    public final void getCornerPath(ShapePath shapePath, float f, float f2) {
        // The radius r is the product of the two arguments; for example, 8 and 0.5 give 4.
        float f3 = f2 * f;
        shapePath.reset(f3, 180.0f, 90.0f);
        // The arc's oval spans (0, 0) to (2r, 2r), so its centre is at (r, r).
        ArcOperation arc = new ArcOperation(0.0f, 0.0f, f3 * 2.0f, f3 * 2.0f);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        shapePath.operations.add(arc);
        ArcShadowOperation shadow = new ArcShadowOperation(arc);
        shapePath.addConnectingShadow(180.0f);
        shapePath.shadowOperations.add(shadow);
        shapePath.endShadowAngle = 270.0f;
        float f4 = (0.0f + f3 * 2.0f) * 0.5f;
        float f5 = (f3 * 2.0f - 0.0f) / 2.0f;
        double radians = Math.toRadians(270.0f);
        // The end point is at 270 degrees on the circle of radius r centred at (r, r); for
        // example, r = 4 gives about (4, 0).
        shapePath.endX = (((float) Math.cos(radians)) * f5) + f4;
        shapePath.endY = (f5 * ((float) Math.sin(radians))) + f4;
    }
}
